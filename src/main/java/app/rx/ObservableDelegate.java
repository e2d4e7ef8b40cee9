package app.rx;

import g6.d_2;
import g6.o_2;
import g6.v_2;

import t6.e1_2;

public final class ObservableDelegate<T> extends o_2<T> {
    public final d_2 upstream;

    public ObservableDelegate(d_2 upstream) {
        this.upstream = upstream;
    }

    @Override
    public void subscribeActual(v_2<? super T> observer) {
        // Each subscribe wraps the observer in a fresh e1_2.a_2 before subscribing upstream.
        upstream.b(new e1_2.a_2<>(observer));
    }
}
