package com.baidu.tts.client;

/**
 * Stand-in for the Baidu TTS SDK's SpeechError.
 */
public class SpeechError {
    public int code;
    public String description;
}
