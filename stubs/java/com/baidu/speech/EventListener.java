package com.baidu.speech;

/**
 * Stand-in for the Baidu speech SDK's EventListener: receives the recognizer's events (name, JSON
 * parameters, data).
 */
public interface EventListener {
    void onEvent(String name, String params, byte[] data, int offset, int length);
}
