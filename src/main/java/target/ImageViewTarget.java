package target;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * A base {@link target.Target} for displaying received resources in {@link ImageView}s.
 *
 * @param <Z> The type of resource that will be received by the target.
 */
public abstract class ImageViewTarget<Z> extends ViewTarget<ImageView, Z>
        implements Transition.ViewAdapter {

    /**
     * @param view The view to wrap this target around.
     */
    public ImageViewTarget(ImageView view) {
        super(view);
    }

    public Animatable animatable;

    /**
     * Sets the given {@link android.graphics.drawable.Drawable} on the view using
     * {@link ImageView#setImageDrawable(Drawable)}.
     */
    public void setDrawable(Drawable drawable) {
        view.setImageDrawable(drawable);
    }

    @Override
    public Drawable getCurrentDrawable() {
        return view.getDrawable();
    }

    /**
     * Subclasses implement this to set their resource on the view.
     */
    public abstract void setResource(Z resource);

    /**
     * Sets the resource on the view and starts it if it is animatable.
     */
    public final void setResourceInternal(Z resource) {
        // The resource is on the view before any animation starts.
        setResource(resource);
        setAnimatableResource(resource);
    }

    /**
     * A null or non-animatable resource clears the tracked animatable, so onStart and onStop then
     * do nothing.
     */
    public final void setAnimatableResource(Z resource) {
        if (resource instanceof Animatable) {
            animatable = (Animatable) resource;
            animatable.start();
        } else {
            animatable = null;
        }
    }

    @Override
    public void onLoadStarted(Drawable placeholder) {
        super.onLoadStarted(placeholder);
        setResourceInternal(null);
        // The placeholder is set after clearing, so setResource(null) cannot overwrite it.
        setDrawable(placeholder);
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        super.onLoadFailed(errorDrawable);
        setResourceInternal(null);
        setDrawable(errorDrawable);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        super.onLoadCleared(placeholder);
        // Stop before the reference is dropped. Otherwise the old animation keeps running and
        // nothing can stop it.
        if (animatable != null) {
            animatable.stop();
        }
        setResourceInternal(null);
        setDrawable(placeholder);
    }

    @Override
    public void onResourceReady(Z resource, Transition<? super Z> transition) {
        // With no transition, or one returning false, the resource is set directly. Otherwise only
        // the animatable is tracked.
        if (transition == null || !transition.transition(resource, this)) {
            setResourceInternal(resource);
        } else {
            setAnimatableResource(resource);
        }
    }

    @Override
    public void onStart() {
        if (animatable != null) {
            animatable.start();
        }
    }

    @Override
    public void onStop() {
        if (animatable != null) {
            animatable.stop();
        }
    }
}
