/*
 * Moves images between the MediaStore, content Uris and the app's external files directories. It
 * creates and deletes MediaStore image rows, decodes a Uri into a bitmap turned by a rotation
 * code, and writes bitmaps or raw descriptor bytes to files named by timestamp. loadRotatedBitmap
 * relies on rotateBitmap for the turn, and the other methods are independent and keep no state.
 * I/O failures in the loading and saving methods are printed and reported as null.
 */
package app.util;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageFileUtils {

    /**
     * Inserts an image row named after the current millisecond and returns its Uri; insert can
     * return null if the row is not created. On Android Q and later the row is placed under
     * Pictures/preventpro, while earlier versions omit RELATIVE_PATH, which those API levels lack.
     */
    public static Uri createImageUri(Context context) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "" + System.currentTimeMillis());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/preventpro");
        }
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/JPEG");
        return context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    /**
     * 删除一张图片
     */
    public static boolean deleteImageByPath(Context context, String path) {
        // Looks the path up in the DATA column to find the row's _ID. When a row matches, the file
        // is removed through its content Uri, and success means exactly one row was deleted.
        // Otherwise the path is deleted directly as a plain file.
        boolean result;

        ContentResolver resolver = context.getContentResolver();

        Cursor cursor = MediaStore.Images.Media.query(resolver, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Images.Media._ID}, MediaStore.Images.Media.DATA + "=?",
                new String[]{path}, null);
        if (null != cursor && cursor.moveToFirst()) {
            long _id = cursor.getLong(0);
            Uri uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, _id);
            result = context.getContentResolver().delete(uri, null, null) == 1;
        } else {
            File file = new File(path);
            result = file.delete();
        }
        return result;
    }

    /**
     * 输入输出流 加载
     */
    public static Bitmap loadRotatedBitmap(Context context, Uri uri, int orientation) {
        try {
            final ParcelFileDescriptor parcelFileDescriptor = context.getContentResolver().openFileDescriptor(uri, "r");
            context.getExternalFilesDir(Environment.DIRECTORY_MOVIES).getAbsolutePath();
            final FileDescriptor descriptor = parcelFileDescriptor.getFileDescriptor();
            final Bitmap originBitmap = BitmapFactory.decodeFileDescriptor(descriptor);
            Bitmap rotateBitmap = originBitmap;
            // Orientation 6 turns the bitmap 90 degrees, 3 turns it 180 and 8 turns it 270. Any
            // other value returns the decoded bitmap as is.
            if (orientation == 6) {
                rotateBitmap = rotateBitmap(originBitmap, 90);
            } else if (orientation == 3) {
                rotateBitmap = rotateBitmap(originBitmap, 180);
            } else if (orientation == 8) {
                rotateBitmap = rotateBitmap(originBitmap, 270);
            }

            parcelFileDescriptor.close();
            return rotateBitmap;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 保存位图到存储器
     */
    public static File saveBitmapToFile(Context context, Bitmap bitmap) {
        // Writes into the app's own Pictures directory, creating it if it is absent, under a
        // millisecond timestamp name. The bitmap is compressed as JPEG at quality 60. The File is
        // returned only when compress reports success, and null is returned when it fails or an
        // IOException occurs.
        File file = null;
        String dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath();//获取应用外部存储目录路径
        File dirFile = new File(dir);  //目录转化成文件夹
        if (!dirFile.exists()) {              //如果不存在，那就建立这个文件夹
            dirFile.mkdir();
        }                             //文件夹有啦，就可以保存图片啦
        String fileName = System.currentTimeMillis() + ".png";
        file = new File(dirFile, fileName);
        try {
            FileOutputStream out = new FileOutputStream(file);
            boolean isSuccess = bitmap.compress(Bitmap.CompressFormat.JPEG, 60, out);
            out.flush();
            out.close();
            if (isSuccess) {
                return file;
            } else {
                return null;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 保存图片文件到存储器
     */
    public static File copyDescriptorToFile(Context context, final ParcelFileDescriptor descriptor) {
        // Copies the descriptor's bytes unchanged, in 1024-byte chunks until read returns -1, into
        // a timestamp-named file in the app's Movies directory. It returns null on an IOException.
        File file = null;
        String dir = context.getExternalFilesDir(Environment.DIRECTORY_MOVIES).getAbsolutePath();//获取应用外部存储目录路径
        File dirFile = new File(dir);  //目录转化成文件夹
        if (!dirFile.exists()) {              //如果不存在，那就建立这个文件夹
            dirFile.mkdir();
        }                             //文件夹有啦，就可以保存图片啦
        String fileName = System.currentTimeMillis() + ".png";
        file = new File(dirFile, fileName);
        try {
            FileOutputStream out = new FileOutputStream(file);
            FileInputStream inputStream = new FileInputStream(descriptor.getFileDescriptor());
            byte[] buffer = new byte[1024];
            int read;
            while (-1 != (read = inputStream.read(buffer))) {
                out.write(buffer, 0, read);
            }
            inputStream.close();
            out.flush();
            out.close();
            return file;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * alpha is a clockwise angle in degrees applied to the whole bitmap. createBitmap shifts the
     * rotated result back into its own bounds, so a 90 or 270 turn swaps width and height. A null
     * origin returns null.
     */
    public static Bitmap rotateBitmap(Bitmap origin, int alpha) {
        if (origin == null) {
            return null;
        }
        int width = origin.getWidth();
        int height = origin.getHeight();
        Matrix matrix = new Matrix();
        matrix.postRotate(alpha);
        // 围绕原地进行旋转

        return Bitmap.createBitmap(origin, 0, 0, width, height, matrix, true);
    }
}
