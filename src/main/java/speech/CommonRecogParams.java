/*
 * Loops over the three keys in keys and copies each one present in the given preferences into a
 * new map; empty preferences give an empty map.
 */
package speech;

import android.content.SharedPreferences;

import com.baidu.speech.asr.SpeechConstant;

import java.util.HashMap;
import java.util.Map;

/**
 * Reads the recognizer settings saved in preferences (model, end-of-speech timeout, volume
 * reports); settings that were never saved are left out, so the recognizer's defaults apply.
 */
public class CommonRecogParams {
    protected final String[] keys = {SpeechConstant.PID, SpeechConstant.VAD_ENDPOINT_TIMEOUT, SpeechConstant.ACCEPT_AUDIO_VOLUME};

    public Map<String, Object> fetch(SharedPreferences sp) {
        Map<String, Object> params = new HashMap<>();
        for (String key : keys) {
            if (sp.contains(key)) {
                // getAll keeps each value in its saved type, so an int or String setting goes into
                // the map unchanged.
                params.put(key, sp.getAll().get(key));
            }
        }
        return params;
    }
}
