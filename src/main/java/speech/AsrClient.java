/*
 * Wraps one SDK event manager: start merges parameters and sends a start command as JSON text,
 * stop and cancel send their own commands, and release cancels and detaches the listener. onEvent
 * narrows the SDK's callbacks to three reports: volume, final text and a finish with a nonzero
 * error.
 */
package speech;

import android.content.Context;

import com.baidu.speech.EventListener;
import com.baidu.speech.EventManager;
import com.baidu.speech.EventManagerFactory;
import com.baidu.speech.asr.SpeechConstant;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Speech recognizer over the Baidu ASR SDK. Parameters given to loadParams go with every start,
 * below the start's own; the SDK's events reach the RecogListener.
 */
public class AsrClient {
    private final EventManager asr;
    private final EventListener events;
    /**
     * Accumulates across loadParams calls; later loads overwrite equal keys, and nothing clears
     * the map.
     */
    private final Map<String, Object> loadedParams = new HashMap<>();

    private AsrClient(Context context, RecogListener listener) {
        asr = EventManagerFactory.create(context, "asr");
        events = (name, params, data, offset, length) -> onEvent(name, params, listener);
        asr.registerListener(events);
    }

    public static AsrClient create(Context context, RecogListener listener) {
        return new AsrClient(context, listener);
    }

    public void loadParams(Map<String, Object> params) {
        loadedParams.putAll(params);
    }

    public void start(Map<String, Object> params) {
        // Copying first keeps loadedParams unchanged: loaded {a:1} plus start {a:2, b:3} sends
        // {a:2, b:3}.
        Map<String, Object> all = new HashMap<>(loadedParams);
        all.putAll(params);
        asr.send(SpeechConstant.ASR_START, new JSONObject(all).toString(), null, 0, 0);
    }

    public void stop() {
        asr.send(SpeechConstant.ASR_STOP, null, null, 0, 0);
    }

    public void cancel() {
        asr.send(SpeechConstant.ASR_CANCEL, null, null, 0, 0);
    }

    public void release() {
        asr.send(SpeechConstant.ASR_CANCEL, null, null, 0, 0);
        asr.unregisterListener(events);
    }

    private static void onEvent(String name, String params, RecogListener listener) {
        try {
            // Params that are not valid JSON throw JSONException, and that event is skipped after
            // its stack trace is printed.
            JSONObject json = new JSONObject(params);
            if (SpeechConstant.CALLBACK_EVENT_ASR_VOLUME.equals(name)) {
                listener.onAsrVolume(json.getInt("volume-percent"));
            } else if (SpeechConstant.CALLBACK_EVENT_ASR_PARTIAL.equals(name) && "final_result".equals(json.optString("result_type"))) {
                listener.onAsrFinalResult(json.getString("best_result"));
            } else if (SpeechConstant.CALLBACK_EVENT_ASR_FINISH.equals(name) && json.getInt("error") != 0) {
                listener.onAsrFinishError(json.getInt("error"), json.optString("desc"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
