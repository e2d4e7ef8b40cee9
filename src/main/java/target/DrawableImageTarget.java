/*
 * Puts a loaded Drawable into the wrapped ImageView with setImageDrawable; ImageViewTarget starts
 * it if it is Animatable.
 */
package target;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class DrawableImageTarget extends ImageViewTarget<Drawable> {
    public DrawableImageTarget(ImageView view) {
        super(view);
    }

    @Override
    public void setResource(Drawable resource) {
        view.setImageDrawable(resource);
    }

}
