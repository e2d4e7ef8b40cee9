/*
 * Plays the device's default notification sound and starts or cancels vibration through system
 * services. The methods are static and independent and keep no state.
 */
package app.util;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Vibrator;

public class SystemAlertUtils {

    /**
     * The player releases itself in the completion listener after playback, and the catch releases
     * it when setup fails. Each call therefore owns one MediaPlayer from creation to release, and
     * it plays on the system stream.
     */
    public static void playDefaultRingtone(Context context) {
        MediaPlayer r = null;
        try {
            Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            r = new MediaPlayer();
            r.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    mp.release();
                }
            });
            r.reset();
            r.setDataSource(context, notification);
            r.setAudioStreamType(AudioManager.STREAM_SYSTEM);
            r.prepare();
            r.start();
        } catch (Exception e) {
            e.printStackTrace();
            if (r != null) {
                r.release();
            }
        }
    }

    public static void vibratePattern(Context context, long[] pattern) {
        try {
            Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            // A repeat index of -1 plays the pattern once. Exceptions, such as a missing vibrator
            // service, are printed and ignored.
            v.vibrate(pattern, -1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops any ongoing vibration. Unlike vibratePattern, this call has no catch, so a failure
     * propagates to the caller.
     */
    public static void cancelVibrate(Context context) {
        ((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE)).cancel();
    }
}
