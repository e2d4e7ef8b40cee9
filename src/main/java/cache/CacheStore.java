package cache;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The session store that app.di.ApplicationComponent hands to the presenters: the signed-in
 * user's data, kept in its own preferences file.
 */
public class CacheStore {
    public final SharedPreferences preferences;

    public CacheStore(Context context) {
        preferences = context.getSharedPreferences("cache_store", Context.MODE_PRIVATE);
    }
}
