/*
 * Gives RxJava subscriptions one shared error callback with an empty body, so any error that
 * reaches it is dropped without touching a view and is not rethrown.
 */
package app.presenter;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * 忽略错误的Consumer
 */
public final class IgnoreErrorConsumer<T> implements Consumer<Throwable> {
    public static final IgnoreErrorConsumer INSTANCE = new IgnoreErrorConsumer();

    @Override
    public final void accept(Throwable throwable) {
    }
}
