/*
 * The presenter builds the recognizer intent and hands it over here; the screen starts it.
 */
package com.sysavex.rnting.ui.view;

import android.content.Intent;

/**
 * The voice search screen as its presenter sees it: it starts the recognizer screen with the
 * intent the presenter prepared.
 */
public interface VoiceLauncher {
    void launchRecognizer(Intent intent);
}
