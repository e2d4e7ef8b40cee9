/*
 * Loads an image at reduced size in two decoding passes and can write the result to a new file.
 * compressToBitmap first reads only the dimensions, then picks a power-of-two sample size that
 * stays at or above the target, decodes, and scales to the exact size. compressToFile runs it and
 * encodes the bitmap. Settings are fixed by ImageCompressBuilder at build time.
 */
package compress;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shrinks a photo to fit within maxWidth x maxHeight (keeping its shape) and re-encodes it in the
 * given format and quality. Files go to the cache folder "compress" under the original's name.
 */
public class ImageCompressor {

    private final Context context;
    private final float maxWidth;
    private final float maxHeight;
    private final int quality;
    private final Bitmap.CompressFormat format;

    private ImageCompressor(ImageCompressBuilder builder) {
        context = builder.context;
        maxWidth = builder.maxWidth;
        maxHeight = builder.maxHeight;
        quality = builder.quality;
        format = builder.format;
    }

    public Bitmap compressToBitmap(File file) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        // scale never exceeds 1, so images already within the limits keep their size.
        float scale = Math.min(1f, Math.min(maxWidth / options.outWidth, maxHeight / options.outHeight));
        int sampleSize = 1;
        // Doubles the sample size while one more halving would still be at least the target, so
        // the decode never drops below it. Example: 3000 x 4000 with limits 720 x 960 gives scale
        // 0.24 and sample size 4, so a 750 x 1000 decode is scaled to 720 x 960.
        while (options.outWidth / (sampleSize * 2) >= options.outWidth * scale
                && options.outHeight / (sampleSize * 2) >= options.outHeight * scale) {
            sampleSize *= 2;
        }
        // At least 1 px per side, because createScaledBitmap rejects a zero size.
        int width = Math.max(1, Math.round(options.outWidth * scale));
        int height = Math.max(1, Math.round(options.outHeight * scale));
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        if (bitmap == null) {
            return null;
        }
        // A decode that already has the target size is returned as is, with no copy.
        if (bitmap.getWidth() == width && bitmap.getHeight() == height) {
            return bitmap;
        }
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, width, height, true);
        // The larger decode is freed at once; the caller owns the bitmap returned.
        bitmap.recycle();
        return scaled;
    }

    public File compressToFile(File file) {
        File dir = new File(context.getCacheDir(), "compress");
        dir.mkdirs();
        // Named like the source, so compressing another file of the same name overwrites the
        // earlier output.
        File out = new File(dir, file.getName());
        Bitmap bitmap = compressToBitmap(file);
        if (bitmap == null) {
            // An image that cannot be decoded returns the source file unchanged.
            return file;
        }
        try (FileOutputStream output = new FileOutputStream(out)) {
            bitmap.compress(format, quality, output);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The bitmap is needed only for encoding, so it is recycled on every path.
            bitmap.recycle();
        }
        return out;
    }

    public static class ImageCompressBuilder {
        private final Context context;
        /**
         * Defaults: 720 x 960 px, JPEG at quality 80.
         */
        private float maxWidth = 720;
        private float maxHeight = 960;
        private int quality = 80;
        private Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;

        public ImageCompressBuilder(Context context) {
            this.context = context;
        }

        public ImageCompressBuilder maxWidth(float maxWidth) {
            this.maxWidth = maxWidth;
            return this;
        }

        public ImageCompressBuilder maxHeight(float maxHeight) {
            this.maxHeight = maxHeight;
            return this;
        }

        public ImageCompressBuilder quality(int quality) {
            this.quality = quality;
            return this;
        }

        public ImageCompressBuilder format(Bitmap.CompressFormat format) {
            this.format = format;
            return this;
        }

        public ImageCompressor build() {
            return new ImageCompressor(this);
        }
    }
}
