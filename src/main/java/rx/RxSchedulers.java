/*
 * Static helpers only, with a private constructor that blocks instantiation. mainThread posts work
 * to the Android main looper, and background uses RxJava's io pool, which adds threads as needed.
 */
package rx;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The two schedulers of the app: requests run in the background, their results reach the screens
 * on the main thread.
 */
public final class RxSchedulers {

    private RxSchedulers() {
    }

    public static Scheduler mainThread() {
        return AndroidSchedulers.mainThread();
    }

    public static Scheduler background() {
        return Schedulers.io();
    }
}
