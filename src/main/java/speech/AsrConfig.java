/*
 * Turns each recognizer callback into a Message posted to the given Handler, so the receiver
 * handles it on that Handler's thread.
 */
package speech;

import android.os.Handler;
import android.os.Message;

/**
 * Hands each recognizer report to a Handler as a Message: arg2 == 1 with the recognized text as
 * obj, arg2 == 2 with the volume (0 to 100) as a Float, arg2 == 0 with the error text.
 */
public class AsrConfig implements RecogListener {
    private final Handler handler;

    public AsrConfig(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void onAsrVolume(int volumePercent) {
        // The int is boxed as a Float, so the receiver must cast obj to Float.
        send(2, (float) volumePercent);
    }

    @Override
    public void onAsrFinalResult(String result) {
        send(1, result);
    }

    @Override
    public void onAsrFinishError(int errorCode, String descMessage) {
        // The error code is dropped; only the description text is sent.
        send(0, descMessage);
    }

    private void send(int kind, Object payload) {
        Message msg = handler.obtainMessage();
        msg.arg2 = kind;
        msg.obj = payload;
        handler.sendMessage(msg);
    }
}
