/*
 * Exposes a CompletableSource as an Observable: the source only completes or errors, so
 * subscribers get no onNext and just the terminal signal, which is why T can be any type the
 * downstream chain expects.
 */
package app.rx;

import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;

import io.reactivex.rxjava3.internal.operators.observable.ObservableFromCompletable;

public final class ObservableDelegate<T> extends Observable<T> {
    public final CompletableSource upstream;

    public ObservableDelegate(CompletableSource upstream) {
        this.upstream = upstream;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        // Each subscribe wraps the observer in a fresh FromCompletableObserver before subscribing upstream.
        upstream.subscribe(new ObservableFromCompletable.FromCompletableObserver<>(observer));
    }
}
