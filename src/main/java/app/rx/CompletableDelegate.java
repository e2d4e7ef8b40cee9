/*
 * Turns any CompletableSource into an RxJava Completable so that Completable operators can be
 * chained onto it; the wrapped source, kept in upstream, alone decides completion and errors.
 */
package app.rx;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableSource;

public final class CompletableDelegate extends Completable {
    public final CompletableSource upstream;

    public CompletableDelegate(CompletableSource upstream) {
        this.upstream = upstream;
    }

    // Hands the observer straight to the wrapped source
    @Override
    public void subscribeActual(CompletableObserver observer) {
        upstream.subscribe(observer);
    }
}
