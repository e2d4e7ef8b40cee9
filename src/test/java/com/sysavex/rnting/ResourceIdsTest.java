/*
 * Checks that resource ids stay fixed. Each int field written in the checked-in R$id, R$mipmap,
 * R$plurals and R$raw sources must hold the same value in the compiled R classes. A dialog built
 * only from numeric ids must also find its string, its text view and its closing button when run
 * under Robolectric.
 */
package com.sysavex.rnting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.sysavex.rnting.ui.dialog.DialogCardServiceTip;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ResourceIdsTest {

    /** The built R keeps every value of the checked-in R$id, R$mipmap, R$plurals and R$raw pieces. */
    @Test
    public void builtIdsEqualTheCheckedInPieces() throws Exception {
        // Captures a field's name and its value, written either as lowercase hex after 0x or as
        // decimal; Integer.decode below reads both forms.
        Pattern field = Pattern.compile("int (\\w+) = (0x[0-9a-f]+|\\d+);");
        for (String type : new String[] {"id", "mipmap", "plurals", "raw"}) {
            String text = new String(Files.readAllBytes(Paths.get(
                    "src/main/java/com/sysavex/rnting/R$" + type + ".java")), StandardCharsets.UTF_8);
            Class<?> built = Class.forName("com.sysavex.rnting.R$" + type);
            Matcher m = field.matcher(text);
            int count = 0;
            while (m.find()) {
                // getField throws if the compiled class lacks a field that the source declares,
                // and that also fails the test.
                Field f = built.getField(m.group(1));
                assertEquals(type + "/" + m.group(1), (int) Integer.decode(m.group(2)), f.getInt(null));
                count++;
            }
            // Without this check, a file whose layout the pattern no longer matches would pass
            // with nothing compared.
            assertTrue(count > 0);
        }
    }

    /** A dialog written with numeric ids only (theme, layout, views, text) finds them all. */
    @Test
    public void numericIdsResolveAtRunTime() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        new DialogCardServiceTip(activity, DialogCardServiceTip.TYPE_FIRST).show();
        DialogCardServiceTip dialog = (DialogCardServiceTip) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(2131689665), dialog.tipView.getText().toString());
        dialog.findViewById(2131230887).performClick();
        assertTrue(!dialog.isShowing());
    }
}
