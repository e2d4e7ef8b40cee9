/*
 * Empties the app's cache directories recursively, deleting their contents while leaving the two
 * top directories in place.
 */
package util;

import android.content.Context;

import java.io.File;

/**
 * Clears the app's cache folders (the internal one and the one on external storage), which also
 * holds the image cache.
 */
public class CacheManager {

    private static final CacheManager INSTANCE = new CacheManager();

    /**
     * Returns the one eagerly created instance; the class keeps no state.
     */
    public static CacheManager getInstance() {
        return INSTANCE;
    }

    public void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        // getExternalCacheDir can return null when external storage is unavailable, and
        // deleteContents skips a null directory.
        deleteContents(context.getExternalCacheDir());
    }

    private void deleteContents(File dir) {
        // listFiles also yields null for a non-directory or an I/O error, so these cases end here
        // without throwing.
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                // Recurse first: File.delete fails on a non-empty directory, so the children must
                // go before the directory itself.
                deleteContents(file);
            }
            file.delete();
        }
    }
}
