package target;

import android.graphics.drawable.Drawable;

/**
 * A simple abstract class to make implementing
 * {@link target.Target} easier. Callers can decide to
 * either implement this class or
 * {@link target.Target} directly.
 *
 * @param <Z> The type of resource that will be loaded into this {@link target.Target}.
 */
@Deprecated
public abstract class AbstractTarget<Z> implements Target<Z> {
    /**
     * Every lifecycle and load callback is a no-op. getSize, getRequest, setRequest,
     * removeCallback and onResourceReady remain for subclasses.
     */
    @Override
    public void onStart() {
        // Default no-op.
    }

    @Override
    public void onStop() {
        // Default no-op.
    }

    @Override
    public void onDestroy() {
        // Default no-op.
    }

    @Override
    public void onLoadStarted(Drawable placeholder) {
        // Default no-op.
    }

    @Override
    public void onLoadFailed(Drawable placeholder) {
        // Default no-op.
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        // Default no-op.
    }
}
