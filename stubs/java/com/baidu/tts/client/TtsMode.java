package com.baidu.tts.client;

/**
 * Stand-in for the Baidu TTS SDK's TtsMode: where speech is made.
 */
public enum TtsMode { ONLINE, MIX, OFFLINE }
