/*
 * Implemented by the screen and called by its presenter, with true while the box text comes from
 * voice.
 */
package com.sysavex.rnting.ui.view;

/**
 * The POI search screen as its presenter sees it: whether the text in the search box came from
 * voice, so that the box's own search stays off while a voice search runs.
 */
public interface VoiceInputCallback {
    void setVoiceActive(boolean active);
}
