/*
 * Glide transcoder that turns a decoded Bitmap resource into a BitmapDrawable resource through
 * LazyBitmapDrawableResource, using the Resources given at construction.
 */
package app.transcode;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;

import com.bumptech.glide.util.Preconditions;

public class BitmapDrawableTranscoder implements ResourceTranscoder<Bitmap, BitmapDrawable> {

    public final Resources resources;

    public BitmapDrawableTranscoder(Resources resources) {
        // checkNotNull throws at construction if resources is null, so transcode never receives a
        // null Resources.
        this.resources = Preconditions.checkNotNull(resources);
    }

    @Override
    public Resource<BitmapDrawable> transcode(Resource<Bitmap> toTranscode, Options options) {
        // toTranscode is handed to LazyBitmapDrawableResource.obtain and is not recycled here.
        return LazyBitmapDrawableResource.obtain(resources, toTranscode);
    }
}
