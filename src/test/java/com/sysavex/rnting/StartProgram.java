/*
 * Runs the app's launch chain under Robolectric and saves a picture of each screen. It starts the
 * server, builds the launcher from a MAIN/LAUNCHER intent, then keeps building whatever activity
 * the previous one started, idling the main looper so posted work runs. Screens still open after
 * setup are drawn through save into numbered PNGs.
 */
package com.sysavex.rnting;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.sysavex.rnting.ui.activity.LauncherActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import stubserver.RntServer;

/**
 * Starts the program as Android starts it (README, "Start"): SampleApplication, then the
 * activity that the manifest names with MAIN/LAUNCHER, then each screen that the one before
 * starts, with the stand-in server of stubs/server running, and leaves a PNG of each screen
 * shown in target/screens/. Not a test: run it with
 * {@code mvn -B test -Dtest=StartProgram}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartProgram {

    @Test
    public void start() throws Exception {
        Intent next = new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), LauncherActivity.class);
        RntServer.start();
        File dir = new File("target/screens");
        dir.mkdirs();
        // Stops when a screen starts nothing or after ten saved pictures. shown rises only for
        // screens that stay open, so a screen that finishes at once is followed but not saved or
        // counted.
        for (int shown = 0; next != null && shown < 10; ) {
            Class<? extends Activity> screen =
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(screen, next).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            if (!activity.isFinishing()) {
                // Pictures are numbered from 1 in the order saved, so each file name gives both
                // the order and the screen class.
                File png = new File(dir, ++shown + "-" + screen.getSimpleName() + ".png");
                save(activity.getWindow().getDecorView(), png);
                System.out.println("shown: " + screen.getName() + " -> " + png);
            }
            next = shadowOf(activity).getNextStartedActivity();
        }
    }

    static void save(View view, File png) throws Exception {
        // Sized to the laid-out decor view: 360×640 dp at xhdpi (2×) is 720×1280 pixels. A view
        // that was never laid out would give a zero size, which createBitmap rejects.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
