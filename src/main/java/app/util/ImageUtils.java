/*
 * Resolves a picture folder for the app and builds new bitmaps, either by scaling one image or by
 * stacking two vertically. getImageDir uses a folder named by getSubDirName under the shared
 * public Pictures directory when external storage is mounted, and under the app cache directory
 * otherwise, creating it when absent. concatBitmaps calls scaleBitmap to fit the lower image to
 * the upper image's width before drawing both onto one new canvas.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.Environment;

import java.io.File;

public class ImageUtils {
    
    /**
     * Only the exact MEDIA_MOUNTED state counts, so read-only media returns false.
     */
    public static boolean isExternalStorageMounted() {
        String storageState = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(storageState)) {
            return true;
        }
        return false;
    }
    /**
     * Either branch ends in a File named after getSubDirName, such as Pictures/mos on mounted
     * storage or cache/mos otherwise, and mkdirs runs only when that folder does not exist yet.
     */
    public static File getImageDir(Context context) {
        File imageDir = null;
        if (isExternalStorageMounted()) {
            File externalImageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            imageDir = new File(externalImageDir, getSubDirName());
        } else {
            if (isExternalStorageMounted()) {
                return null;
            } else {
                File internalStorageDirectory = context.getCacheDir();
                imageDir = new File(internalStorageDirectory.getAbsolutePath(), getSubDirName());
            }
        }
        if (!imageDir.exists()) {
            imageDir.mkdirs();
        }
        return imageDir;
    }
    public static String getSubDirName() {
        return "mos";
    }
    /**
     * The two factors are independent, so the aspect ratio changes unless the target keeps it:
     * 200x100 scaled to 100x100 uses factors 0.5 and 1.0.
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
        float w = (float) width / (float) bitmap.getWidth();
        float h = (float) height / (float) bitmap.getHeight();
        Matrix matrix = new Matrix();
        //设置缩放系数
        matrix.postScale(w, h);
        ///新建立的对象
        Bitmap resizeBmp = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        return resizeBmp;
    }
    public static Bitmap concatBitmaps(Bitmap bitmapTop, Bitmap bitmapBottom) {
        int width = bitmapTop.getWidth();
        Bitmap resultBitmap = null;
        if (bitmapBottom.getWidth() != width) {
            int scaledWidth = width;
            int scaledHeight = 1;
            // Keeps the lower image's aspect ratio at the new width, with integer truncation: a
            // 540x100 bottom under a 1080x200 top becomes 1080x200, giving a 1080x400 result.
            scaledHeight = bitmapBottom.getHeight() * scaledWidth / bitmapBottom.getWidth();
            int height = bitmapTop.getHeight() + scaledHeight;
            resultBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(resultBitmap);
            Bitmap scaledBitmapBottom = scaleBitmap(bitmapBottom, scaledWidth, scaledHeight);
            canvas.drawBitmap(bitmapTop, 0, 0, null);
            canvas.drawBitmap(scaledBitmapBottom, 0, bitmapTop.getHeight(), null);
        } else {
            int height = bitmapTop.getHeight() + bitmapBottom.getHeight();
            resultBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(resultBitmap);
            canvas.drawBitmap(bitmapTop, 0, 0, null);
            canvas.drawBitmap(bitmapBottom, 0, bitmapTop.getHeight(), null);
        }
        return resultBitmap;
    }

}
