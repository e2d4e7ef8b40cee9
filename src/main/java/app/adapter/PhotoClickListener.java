/*
 * A shared, stateless click handler that does nothing; PhotoAdapter puts it on photo images to
 * clear an add-tile action left on a recycled view.
 */
package app.adapter;

import android.view.View;

public final class PhotoClickListener implements View.OnClickListener {
    public static final PhotoClickListener INSTANCE = new PhotoClickListener();
    @Override
    public final void onClick(View it) {}
}
