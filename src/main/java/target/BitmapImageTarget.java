/*
 * Shows a loaded Bitmap in the wrapped ImageView through setImageBitmap, reusing the
 * ImageViewTarget load callbacks.
 */
package target;

import android.graphics.Bitmap;
import android.widget.ImageView;

public class BitmapImageTarget extends ImageViewTarget<Bitmap> {
    public BitmapImageTarget(ImageView view) {
        super(view);
    }

    @Override
    public void setResource(Bitmap resource) {
        view.setImageBitmap(resource);
    }
}
