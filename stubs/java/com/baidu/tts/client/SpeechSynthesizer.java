package com.baidu.tts.client;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Baidu TTS SDK's SpeechSynthesizer (a voice that can't be had here): speak makes
 * no sound; it keeps the text (spoken, for tests) and reports the utterance as synthesized and
 * spoken, later on the main thread, unless stop or release come first. Returns 0 (done) like the SDK.
 */
public class SpeechSynthesizer {
    public static final String PARAM_SPEAKER = "per";
    public static final String PARAM_VOLUME = "vol";
    public static final String PARAM_SPEED = "spd";
    public static final String PARAM_PITCH = "pit";

    private static SpeechSynthesizer instance;
    public static final List<String> spoken = new ArrayList<>();

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, String> params = new HashMap<>();
    private SpeechSynthesizerListener listener;
    private Context context;
    private int utterances;

    public static synchronized SpeechSynthesizer getInstance() {
        if (instance == null) {
            instance = new SpeechSynthesizer();
        }
        return instance;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setSpeechSynthesizerListener(SpeechSynthesizerListener listener) {
        this.listener = listener;
    }

    public int setParam(String key, String value) {
        params.put(key, value);
        return 0;
    }

    /**
     * Always 0 here; the SDK's initTts checks the app's authorization and can return an error.
     */
    public int initTts(TtsMode mode) {
        return 0;
    }

    public int speak(String text) {
        String id = String.valueOf(utterances++);
        SpeechSynthesizerListener to = listener;
        spoken.add(text);
        main.post(() -> {
            if (to != null) {
                to.onSynthesizeStart(id);
                to.onSynthesizeFinish(id);
                to.onSpeechStart(id);
                // Progress jumps to the full length at once, and onSynthesizeDataArrived never
                // comes, since no audio is made.
                to.onSpeechProgressChanged(id, text.length());
                to.onSpeechFinish(id);
            }
        });
        return 0;
    }

    public int stop() {
        main.removeCallbacksAndMessages(null);
        return 0;
    }

    public int release() {
        stop();
        listener = null;
        return 0;
    }
}
