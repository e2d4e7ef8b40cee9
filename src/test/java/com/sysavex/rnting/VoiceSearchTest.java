/*
 * Runs Robolectric tests of finding a destination by voice. EventManagerFactory.setHeardSpeech
 * sets the phrase the recognizer will hear, and PoiSearch keeps a static list of places that
 * @Before seeds and @After clears. speak opens the voice screen and starts the recognizer activity
 * itself. It then hands that activity's result back, after which the voice screen opens the place
 * search with the phrase. The place search lists the matching places and returns the tapped one as
 * a PoiBean.
 */
package com.sysavex.rnting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiSearch;
import com.baidu.speech.EventManagerFactory;
import com.baidu.voicerecognition.android.ui.BaiduASRDigitalDialog;
import com.sysavex.rnting.bean.PoiBean;
import com.sysavex.rnting.ui.activity.PoiSearchActivity;
import com.sysavex.rnting.ui.activity.VoiceSearch;
import com.sysavex.rnting.ui.dialog.WaveDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** U5: voice search for a destination, started by its intent; the places come from the AMap search stand-in. */
@RunWith(RobolectricTestRunner.class)
public class VoiceSearchTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void places() {
        // The server is set up for the screens, though these tests never read it.
        App.server();
        // The places are static and outlive a test, so they are cleared before the two are seeded.
        PoiSearch.clearPlaces();
        PoiSearch.addPlace(new PoiItem("1", new LatLonPoint(39.91, 116.37), "西单停车场", "西城区西单北大街"));
        PoiSearch.addPlace(new PoiItem("2", new LatLonPoint(39.94, 116.43), "东直门停车场", "东城区东直门内大街"));
    }

    @After
    public void quiet() {
        // The heard phrase is reset so that a later test never hears one left behind.
        EventManagerFactory.setHeardSpeech(null);
        PoiSearch.clearPlaces();
    }

    /** Taps the voice button of the voice screen; the recognizer screen hears the phrase and answers. */
    private static VoiceSearch speak(String phrase) {
        VoiceSearch voice = App.open(VoiceSearch.class, new Intent(RuntimeEnvironment.getApplication(), VoiceSearch.class));
        EventManagerFactory.setHeardSpeech(phrase);
        App.click(voice.findViewById(R.id.iv_voice));
        Intent toRecognizer = App.next(voice);
        // The voice screen starts an implicit intent. The package manager must resolve it to the
        // recognizer activity.
        assertEquals("com.baidu.action.RECOGNIZE_SPEECH", toRecognizer.getAction());
        assertEquals(BaiduASRDigitalDialog.class.getName(),
                voice.getPackageManager().resolveActivity(toRecognizer, 0).activityInfo.name);
        // Robolectric does not start activities from startActivity, so the recognizer is built
        // from a copy of the intent. setup runs its lifecycle, and settling lets it answer and
        // finish.
        BaiduASRDigitalDialog recognizer = Robolectric.buildActivity(BaiduASRDigitalDialog.class, new Intent(toRecognizer)).setup().get();
        App.settle();
        assertTrue(recognizer.isFinishing());
        // The recognizer's result code and intent go back to the voice screen as its activity
        // result.
        shadowOf(voice).receiveResult(toRecognizer, shadowOf(recognizer).getResultCode(), shadowOf(recognizer).getResultIntent());
        App.settle();
        return voice;
    }

    private static ListView results(PoiSearchActivity screen) {
        // The results list is the first child of the content frame.
        return (ListView) ((FrameLayout) screen.findViewById(R.id.content)).getChildAt(0);
    }

    private static String row(ListView list, int position) {
        // The row is built through the adapter's getView with no recycled view. Its two lines come
        // back joined by " / ".
        View row = list.getAdapter().getView(position, null, list);
        return ((TextView) row.findViewById(android.R.id.text1)).getText() + " / "
                + ((TextView) row.findViewById(android.R.id.text2)).getText();
    }

    /** A spoken destination opens the place search with the places found; the tapped one goes back as the pick. */
    @Test
    public void spokenDestinationListsPlacesAndPicksOne() {
        VoiceSearch voice = speak("西单");
        Intent toSearch = App.next(voice);
        assertTrue(voice.isFinishing());
        // The recognized phrase goes to the search screen in the "poi" extra.
        assertEquals("西单", toSearch.getStringExtra("poi"));
        PoiSearchActivity search = App.open(PoiSearchActivity.class, toSearch);
        ListView list = results(search);
        // Only one seeded place matches the phrase, so the list settles at one row.
        App.await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        assertEquals("西单停车场 / 西城区西单北大街", row(list, 0));

        // The voice answer is in; typing searches again.
        ((EditText) search.findViewById(R.id.et_poi)).setText("东直门");
        App.await(() -> list.getAdapter().getCount() == 1 && row(list, 0).startsWith("东直门停车场"));

        App.clickItem(list, 0);
        assertTrue(search.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(search).getResultCode());
        // The pick carries the coordinates of the second seeded place.
        PoiBean picked = shadowOf(search).getResultIntent().getParcelableExtra("poi");
        assertEquals(39.94, picked.getLat(), 1e-9);
        assertEquals(116.43, picked.getLng(), 1e-9);
    }

    /** Nothing recognized: the voice screen stays and opens nothing. */
    @Test
    public void silenceStaysOnVoiceScreen() {
        VoiceSearch voice = speak(null);
        // With no phrase heard, the voice screen starts nothing.
        assertNull(App.next(voice));
        assertFalse(voice.isFinishing());
    }

    /** The search screen's own voice button: the wave dialog listens, the phrase fills the box and is searched; silence closes the dialog and leaves the box empty. */
    @Test
    public void voiceButtonOnSearchScreen() {
        PoiSearchActivity search = App.open(PoiSearchActivity.class, new Intent(app, PoiSearchActivity.class));
        ListView list = results(search);
        // An empty box lists no places.
        assertEquals(0, list.getAdapter().getCount());
        EditText box = search.findViewById(R.id.et_poi);

        EventManagerFactory.setHeardSpeech("东直门");
        App.click(search.findViewById(R.id.iv_voice2));
        // the wave dialog listened, and the answer (heard while the tap settled) closed it
        Dialog wave = ShadowDialog.getLatestDialog();
        assertTrue(wave instanceof WaveDialog);
        App.settle();
        // The answer closed the wave dialog and filled the box.
        assertFalse(wave.isShowing());
        assertEquals("东直门", box.getText().toString());
        App.await(() -> list.getAdapter().getCount() == 1);
        assertEquals("东直门停车场 / 东城区东直门内大街", row(list, 0));

        // The box emptied by its clear mark: back to the default list (no places).
        App.click(search.findViewById(R.id.delete));
        assertEquals("", box.getText().toString());
        assertEquals(0, list.getAdapter().getCount());

        App.click(search.findViewById(R.id.iv_voice2));
        Dialog silent = ShadowDialog.getLatestDialog();
        // Each tap shows a new wave dialog instance.
        assertTrue(silent != wave && silent instanceof WaveDialog);
        App.settle();
        assertFalse(silent.isShowing());
        // Silence leaves the box and the list empty.
        assertEquals("", box.getText().toString());
        assertEquals(0, list.getAdapter().getCount());
        assertFalse(search.isFinishing());
    }
}
