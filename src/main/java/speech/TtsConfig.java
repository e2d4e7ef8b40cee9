/*
 * Holds the synthesizer parameters as string key-value pairs; create fills in the voice defaults,
 * and TtsClient applies them when it is built.
 */
package speech;

import com.baidu.tts.client.SpeechSynthesizer;

import java.util.HashMap;
import java.util.Map;

/**
 * Voice settings for the synthesizer: standard female voice, loud, normal speed and pitch.
 */
public class TtsConfig {
    /**
     * Only the reference is final: entries can still be added or changed, but TtsClient reads them
     * only in its constructor.
     */
    public final Map<String, String> params = new HashMap<>();

    public static TtsConfig create() {
        TtsConfig config = new TtsConfig();
        // Values are strings because TtsClient passes each one unchanged to setParam.
        config.params.put(SpeechSynthesizer.PARAM_SPEAKER, "0");
        config.params.put(SpeechSynthesizer.PARAM_VOLUME, "9");
        config.params.put(SpeechSynthesizer.PARAM_SPEED, "5");
        config.params.put(SpeechSynthesizer.PARAM_PITCH, "5");
        return config;
    }
}
