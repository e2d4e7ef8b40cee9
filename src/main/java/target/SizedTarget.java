package target;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.util.Util;

/**
 * Abstract implementation to make requesting a size easier.
 */
public abstract class SizedTarget<T> implements Target<T> {

  public final int width;
  public final int height;
  public Request request;

  public SizedTarget() {
    // Integer.MIN_VALUE for both dimensions must pass isValidDimensions, or this constructor
    // throws.
    this(Integer.MIN_VALUE, Integer.MIN_VALUE);
  }

  public SizedTarget(int width, int height) {
    if (!Util.isValidDimensions(width, height)) {
      throw new IllegalArgumentException(
          "Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given"
              + " width: "
              + width
              + " and height: "
              + height);
    }
    this.width = width;
    this.height = height;
  }

  /**
   * This NoOp always calls back with the size provided in the constructor.
   */
  @Override
  public final void getSize(SizeReadyCallback cb) {
    // The fixed size is reported synchronously, so the callback runs before getSize returns.
    cb.onSizeReady(width, height);
  }

  @Override
  public final Request getRequest() {
    return request;
  }

  @Override
  public final void setRequest(Request request) {
    this.request = request;
  }

  @Override
  public void onStart() {
    // Subclass might override
  }

  @Override
  public void onStop() {
    // Subclass might override
  }

  @Override
  public void onDestroy() {
    // Subclass might override
  }

  /**
   * Nothing to remove, because getSize never keeps the callback.
   */
  @Override
  public final void removeCallback(SizeReadyCallback cb) {
  }

  @Override
  public void onLoadStarted(Drawable placeholder) {
    // Subclass might override
  }

  @Override
  public void onLoadFailed(Drawable errorDrawable) {
    // Subclass might override
  }

}
