/*
 * Drives the SDK's synthesizer. The constructor sets the context, copies every config param and
 * then starts online mode. Each speak call attaches its listener before passing the text on, and
 * stop and release go straight to the synthesizer.
 */
package speech;

import android.content.Context;

import com.baidu.tts.client.SpeechSynthesizer;
import com.baidu.tts.client.SpeechSynthesizerListener;
import com.baidu.tts.client.TtsMode;

import java.util.Map;

/**
 * Speech synthesis over the Baidu TTS SDK. speak returns the SDK's code (0 = accepted), and the
 * listener given with the text hears how it goes.
 */
public class TtsClient {
    private final SpeechSynthesizer synthesizer = SpeechSynthesizer.getInstance();

    /**
     * Has no access modifier, so only code in the speech package, such as TtsManager, can build
     * one.
     */
    TtsClient(Context context, TtsConfig config) {
        synthesizer.setContext(context);
        // Params are set before initTts so they are already in place when it runs; the config map
        // is read only here.
        for (Map.Entry<String, String> param : config.params.entrySet()) {
            synthesizer.setParam(param.getKey(), param.getValue());
        }
        synthesizer.initTts(TtsMode.ONLINE);
    }

    public int speak(String text, SpeechSynthesizerListener listener) {
        // Set again on every call, replacing whichever listener the previous speak installed.
        synthesizer.setSpeechSynthesizerListener(listener);
        return synthesizer.speak(text);
    }

    public void stop() {
        synthesizer.stop();
    }

    public void release() {
        synthesizer.release();
    }
}
