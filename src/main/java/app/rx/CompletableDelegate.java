package app.rx;

import g6.c_2;
import g6.d_2;

/**
 * Adds no behavior of its own; every subscribe reaches the upstream again.
 */
public final class CompletableDelegate extends g6.b_2 {
    public final d_2 upstream;

    public CompletableDelegate(d_2 upstream) {
        this.upstream = upstream;
    }

    // Hands the observer straight to the wrapped source
    @Override
    public void c(c_2 observer) {
        upstream.b(observer);
    }
}
