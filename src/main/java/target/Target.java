package target;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.transition.Transition;

/**
 * A class for handling the loading and displaying of a resource.
 *
 * @param <R> The type of resource that this target will receive.
 */
public interface Target<R> extends com.bumptech.glide.request.target.Target<R> {

  /**
   * Called when a load starts, with the placeholder to display.
   */
  void onLoadStarted(Drawable placeholder);

  /**
   * Called when a load fails, with the error drawable to display (may be {@code null}).
   */
  void onLoadFailed(Drawable errorDrawable);

  /**
   * Called when the resource has been loaded.
   *
   * @param resource   The loaded resource.
   * @param transition The transition to apply, may be {@code null}.
   */
  void onResourceReady(R resource, Transition<? super R> transition);

  /**
   * Called when the load is cleared, with the placeholder to display.
   */
  void onLoadCleared(Drawable placeholder);

  /**
   * Gets the request currently associated with this target.
   */
  Request getRequest();

  /**
   * Passes the size of this {@link Target} to the given callback.
   */
  void getSize(SizeReadyCallback cb);

  /**
   * Removes a callback previously passed to {@link #getSize}.
   */
  void removeCallback(SizeReadyCallback cb);

  /**
   * Set a request associated with this target.
   *
   * @param request The request to associate.
   */
  void setRequest(Request request);
}
