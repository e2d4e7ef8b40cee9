/*
 * Supplies the default online speech-recognition settings as a map whose keys are SDK constants.
 */
package speech;

import com.baidu.speech.asr.SpeechConstant;

import java.util.HashMap;
import java.util.Map;

/**
 * Online recognition: Mandarin with punctuation (model 1537), with volume reports.
 */
public class OnlineRecogParams extends CommonRecogParams {
    /**
     * Builds a new map on every call, so a caller can add or change keys without affecting later
     * calls.
     */
    public static Map<String, Object> defaultParams() {
        Map<String, Object> params = new HashMap<>();
        params.put(SpeechConstant.PID, 1537);
        params.put(SpeechConstant.ACCEPT_AUDIO_VOLUME, true);
        return params;
    }
}
