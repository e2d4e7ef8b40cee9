package com.baidu.speech;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.speech.asr.SpeechConstant;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Baidu speech SDK's EventManagerFactory (a recognizer that can't be had here):
 * its recognizer hears what a test gave to setHeardSpeech (one utterance per start), else silence.
 * After asr.start it reports, later on the main thread, as the SDK does: asr.ready, asr.volume
 * when asked for (accept-audio-volume), then asr.partial with the final result and asr.finish
 * with error 0, or for silence asr.finish with error 7 (no match), then asr.exit. asr.stop and
 * asr.cancel drop what is still to come and report asr.exit.
 */
public class EventManagerFactory {
    private static String heardSpeech;

    /** Stand-in only: what the microphone hears at the next start (null: silence). */
    public static void setHeardSpeech(String text) {
        heardSpeech = text;
    }

    /**
     * Every name gets a recognizer here; the SDK gives other managers for other names, such as
     * "wp" for wake-up.
     */
    public static EventManager create(Context context, String name) {
        return new Recognizer();
    }

    private static class Recognizer implements EventManager {
        private final List<EventListener> listeners = new ArrayList<>();
        private final Handler main = new Handler(Looper.getMainLooper());

        @Override
        public void registerListener(EventListener listener) {
            listeners.add(listener);
        }

        @Override
        public void unregisterListener(EventListener listener) {
            listeners.remove(listener);
        }

        @Override
        public void send(String name, String params, byte[] data, int offset, int length) {
            try {
                if (SpeechConstant.ASR_START.equals(name)) {
                    // Only the volume flag is read; pid and the other parameters change nothing
                    // here, though the SDK applies them.
                    boolean volume = params != null && new JSONObject(params).optBoolean(SpeechConstant.ACCEPT_AUDIO_VOLUME);
                    String text = heardSpeech;
                    heardSpeech = null;
                    report(SpeechConstant.CALLBACK_EVENT_ASR_READY, "{}");
                    if (volume) {
                        report(SpeechConstant.CALLBACK_EVENT_ASR_VOLUME, new JSONObject()
                                .put("volume-percent", text == null ? 0 : 60).put("volume", text == null ? 0 : 600).toString());
                    }
                    if (text != null) {
                        report(SpeechConstant.CALLBACK_EVENT_ASR_PARTIAL, new JSONObject()
                                .put("results_recognition", new JSONArray().put(text)).put("result_type", "final_result")
                                .put("best_result", text).toString());
                        report(SpeechConstant.CALLBACK_EVENT_ASR_FINISH, "{\"error\":0,\"sub_error\":0,\"desc\":\"Speech Recognize success.\"}");
                    } else {
                        report(SpeechConstant.CALLBACK_EVENT_ASR_FINISH, "{\"error\":7,\"sub_error\":7001,\"desc\":\"No recognition result match\"}");
                    }
                    report(SpeechConstant.CALLBACK_EVENT_ASR_EXIT, "{}");
                } else if (SpeechConstant.ASR_STOP.equals(name) || SpeechConstant.ASR_CANCEL.equals(name)) {
                    main.removeCallbacksAndMessages(null);
                    report(SpeechConstant.CALLBACK_EVENT_ASR_EXIT, "{}");
                }
            } catch (JSONException e) {
                throw new IllegalArgumentException(e);
            }
        }

        private void report(String event, String params) {
            main.post(() -> {
                for (EventListener listener : new ArrayList<>(listeners)) {
                    listener.onEvent(event, params, null, 0, 0);
                }
            });
        }
    }
}
