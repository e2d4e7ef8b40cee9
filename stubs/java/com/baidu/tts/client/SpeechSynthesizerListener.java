package com.baidu.tts.client;

/**
 * Stand-in for the Baidu TTS SDK's SpeechSynthesizerListener. onLipDataArrived (newer SDKs only) has
 * an empty default, so listeners written for the older seven callbacks compile too.
 */
public interface SpeechSynthesizerListener {
    void onSynthesizeStart(String utteranceId);

    void onSynthesizeDataArrived(String utteranceId, byte[] audioData, int progress, int engineType);

    void onSynthesizeFinish(String utteranceId);

    void onSpeechStart(String utteranceId);

    void onSpeechProgressChanged(String utteranceId, int progress);

    void onSpeechFinish(String utteranceId);

    void onError(String utteranceId, SpeechError error);

    default void onLipDataArrived(String utteranceId, byte[] lipData) {
    }
}
