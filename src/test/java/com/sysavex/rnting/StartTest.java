/*
 * Walks the first-run path from the launcher through the consent screen and its agreement links
 * and the three-page intro to the main screen. It also checks that once consent is recorded, the
 * launcher goes straight to the main screen. Each screen is built from the intent the previous one
 * started, so the chain tested is the one the activities themselves produce.
 */
package com.sysavex.rnting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.util.PreferenceStore;

import com.sysavex.rnting.ui.activity.IndexActivity;
import com.sysavex.rnting.ui.activity.InstructionActivity;
import com.sysavex.rnting.ui.activity.LauncherActivity;
import com.sysavex.rnting.ui.activity.UserServiceAdminActivity;
import com.sysavex.rnting.ui.activity.WebViewActivityWithTitle;
import com.sysavex.rnting.ui.activity.WebViewActivityWithTitle2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The program's start as the manifest joins it: launcher, consent screen, intro, main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // Fails early if the previous screen started an activity other than the one expected.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        // Runs work the screen posted during setup, so its state is ready before the test reads
        // it.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static Intent next(Activity activity) {
        // Robolectric's queue of started intents is consumed here, so each call returns the next
        // intent in order, or null when none is left.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void firstRunAgreesAndPagesThroughTheIntroToTheMainScreen() {
        // With fresh preferences the launcher sends the user to the consent screen first.
        UserServiceAdminActivity consent =
                open(UserServiceAdminActivity.class, next(Robolectric.setupActivity(LauncherActivity.class)));

        TextView terms = consent.findViewById(R.id.tv_temp);
        Spanned text = (Spanned) terms.getText();
        ClickableSpan[] segments = text.getSpans(0, text.length(), ClickableSpan.class);
        // Of the terms text's clickable spans, index 1 opens the user agreement page and index 3
        // opens the second titled web page.
        segments[1].onClick(terms);
        Intent agreement = next(consent);
        assertEquals(WebViewActivityWithTitle.class.getName(), agreement.getComponent().getClassName());
        assertTrue(agreement.getStringExtra("path").endsWith("userTemplate.html"));
        open(WebViewActivityWithTitle.class, agreement);
        segments[3].onClick(terms);
        assertEquals(WebViewActivityWithTitle2.class.getName(), next(consent).getComponent().getClassName());

        App.click(consent.findViewById(R.id.btn_commit));
        assertTrue(consent.isFinishing());
        // Agreeing clears both flags, and a false service flag is what lets the launcher skip
        // consent, as the last test shows.
        assertFalse(PreferenceStore.getServiceFlag(consent));
        assertFalse(PreferenceStore.getFirstFlag(consent));

        InstructionActivity intro = open(InstructionActivity.class, next(consent));
        ViewPager pages = intro.findViewById(R.id.id_page_vp);
        assertEquals(3, pages.getAdapter().getCount());
        // Moves to the last of the three pages, whose fragment view the tap below must turn into
        // the main screen.
        pages.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        App.click(intro.fragments.get(2).getView());
        assertEquals(IndexActivity.class.getName(), next(intro).getComponent().getClassName());
        assertTrue(intro.isFinishing());
    }

    @Test
    public void afterConsentTheLauncherOpensTheMainScreen() {
        PreferenceStore.setServiceFlag(RuntimeEnvironment.getApplication(), false);
        Intent main = next(Robolectric.setupActivity(LauncherActivity.class));
        assertEquals(IndexActivity.class.getName(), main.getComponent().getClassName());
    }
}
