/*
 * Assigns the given presenter to SelfParkActivity's field; a null argument is stored as is.
 */
package com.sysavex.rnting.ui.activity;

import presenters.SelfParkPresenter;

/**
 * Field setters for SelfParkActivity, called by app.di.ActivityComponentImpl.
 */
public final class SelfParkActivity_MembersInjector {
    public static void injectPresenter(SelfParkActivity instance, SelfParkPresenter presenter) {
        instance.presenter = presenter;
    }
}
