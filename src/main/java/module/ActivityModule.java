/*
 * Keeps the one activity given at construction and returns that same instance from every
 * provideActivity call; null is not rejected here.
 */
package module;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The screen a per-screen component is built for. Activities pass themselves, fragments their
 * host activity.
 */
public final class ActivityModule {
    private final AppCompatActivity activity;

    public ActivityModule(AppCompatActivity activity) {
        this.activity = activity;
    }

    public AppCompatActivity provideActivity() {
        return activity;
    }
}
