/*
 * Despite the name getInstance, each call builds a new TtsClient; nothing is cached.
 */
package speech;

import android.content.Context;

/**
 * Makes the speech synthesizer client, set up with the given voice settings.
 */
public class TtsManager {
    public static TtsClient getInstance(Context context, TtsConfig config) {
        return new TtsClient(context, config);
    }
}
