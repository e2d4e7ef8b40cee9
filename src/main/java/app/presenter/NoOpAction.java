/*
 * Provides one shared RxJava completion callback whose run does nothing, for subscribe calls that
 * need an Action argument.
 */
package app.presenter;

import io.reactivex.rxjava3.functions.Action;

/**
 * 空的Action
 */
public final class NoOpAction implements Action {


    public static final NoOpAction INSTANCE = new NoOpAction();

    @Override
    public final void run() {
    }
}
