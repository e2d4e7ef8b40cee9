package com.baidu.navisdk.adapter;

import android.os.Handler;

/**
 * Stand-in for the Baidu navigation SDK's TTS manager (a class here, an interface in the SDK): it
 * keeps the listener and handler that the app sets; the stand-in guidance speaks nothing.
 */
public class IBNTTSManager {
    private IOnTTSPlayStateChangedListener listener;
    private Handler handler;

    public void setOnTTSStateChangedListener(IOnTTSPlayStateChangedListener listener) {
        this.listener = listener;
    }

    public void setOnTTSStateChangedHandler(Handler handler) {
        this.handler = handler;
    }

    public interface IOnTTSPlayStateChangedListener {
        void onPlayStart();

        void onPlayEnd(String speechId);

        void onPlayError(int errorCode, String speechId);
    }
}
