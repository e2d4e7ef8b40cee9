/*
 * Writes the supplied presenter into VoiceSearch's field; nothing is created here.
 */
package com.sysavex.rnting.ui.activity;

import com.sysavex.rnting.presenter.VoicePresenter;

/**
 * Field setters for VoiceSearch, called by app.di.ActivityComponentImpl.
 */
public final class VoiceSearch_MembersInjector {
    public static void injectVoicePresenter(VoiceSearch instance, VoicePresenter voicePresenter) {
        instance.voicePresenter = voicePresenter;
    }
}
