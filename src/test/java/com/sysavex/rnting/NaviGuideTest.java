/*
 * Drives DemoGuideActivity's guidance to the lot CF02 with Robolectric and checks what each
 * stretch of the drive produces. setUp seeds a fresh server with a signed-in user, two lots, a
 * device fix, a route length and no heard speech, all through static setters, so every test starts
 * from the same world. A test opens the screen with startGuidance, advances the main looper's
 * clock with drive, and then checks the server's recorded requests, the notification, vibration,
 * speech, dialog, route end node and the arrival toast. Calls to drive add up, so the distance
 * left depends on the total seconds driven so far.
 */
package com.sysavex.rnting;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Vibrator;
import android.view.ViewGroup;
import android.widget.TextView;

import app.util.PreferenceStore;

import com.baidu.location.LocationClient;
import com.baidu.navisdk.adapter.BNRoutePlanNode;
import com.baidu.navisdk.adapter.BaiduNaviManagerFactory;
import com.baidu.navisdk.adapter.IBNRouteGuideManager;
import com.baidu.speech.EventManagerFactory;
import com.baidu.tts.client.SpeechSynthesizer;
import com.sysavex.rnting.ui.navi.DemoGuideActivity;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.ParkApi;
import stubserver.RntServer;

/** U6: in-app turn-by-turn guidance to a lot (DemoGuideActivity over the Baidu navigation stand-in). */
@RunWith(RobolectricTestRunner.class)
public class NaviGuideTest {
    /**
     * Replaced in every setUp, so the requests one test records never reach another.
     */
    private RntServer server;
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        server = App.server();
        PreferenceStore.setServiceFlag(ctx, false);
        App.signIn(server, "13800000001");
        ParkApi.State park = server.store.park;
        park.addOrg("10003", "赤峰", 42.26, 118.90);
        // CF02's 8 is the free-space count that the spoken warning quotes; CF01, with 45, is the
        // lot that guidance is rerouted to.
        park.addLot("10003", "CF01", "红山停车场", 42.2650, 118.9050, 120, 45, 300);
        park.addLot("10003", "CF02", "新城停车场", 42.2610, 118.9010, 40, 8, 500);
        // The device sits at 42.2600, which reaches the server as "42.26" because the double's
        // text form drops trailing zeros.
        LocationClient.setDeviceLocation(42.2600, 118.9000, "内蒙古自治区", "赤峰市", "新华路1号");
        // With the drive timings below, the route shrinks by 100 m a second: 1 s leaves 1100 m, 7
        // s leaves 500 m, and 12 s arrives, which matches drivenTime=12.
        IBNRouteGuideManager.setRouteLength(1200);
        // No answer is heard by default, so a test that wants the question answered must set the
        // speech before it opens the screen.
        EventManagerFactory.setHeardSpeech(null);
    }

    private DemoGuideActivity startGuidance() {
        Intent intent = new Intent(ctx, DemoGuideActivity.class)
                .putExtra("parkName", "新城停车场").putExtra("parkCode", "CF02");
        return App.open(DemoGuideActivity.class, intent);
    }

    /**
     * idleFor moves the main looper's clock forward and runs every task that falls due, so
     * successive calls add up.
     */
    private static void drive(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /**
     * Assumes the activity's first content child is the TextView that shows the distance left.
     */
    private String guideText(DemoGuideActivity screen) {
        ViewGroup content = screen.findViewById(android.R.id.content);
        return ((TextView) content.getChildAt(0)).getText().toString();
    }

    @Test
    public void guidanceOffersABetterLotOnTheWaySwitchesOnASpokenYesAndClosesOnArrival() {
        // Set before the screen opens so the answer is already waiting when the question is asked.
        EventManagerFactory.setHeardSpeech("好的。");
        DemoGuideActivity screen = startGuidance();
        assertEquals("剩余1200米", guideText(screen));

        drive(1); // 1100 m left, in the first window: where the car is goes to the server
        // The report and the reroute finish asynchronously, so the test waits for the end node
        // instead of reading it at once.
        App.await(() -> BaiduNaviManagerFactory.getRouteGuideManager().getEndNode() != null);
        assertEquals("剩余1100米", guideText(screen));
        java.util.Map<String, Object> asked = server.last("queryFreeParkingSpace");
        assertEquals("CF02", asked.get("parkCode"));
        assertEquals("1100.0", asked.get("distanceTo"));
        assertEquals("42.26", asked.get("localatitude"));
        List<Notification> shown = shadowOf((NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals("车位紧张", shown.get(0).extras.getString(Notification.EXTRA_TITLE));
        assertArrayEquals(new long[]{0, 300, 600, 1000}, shadowOf((Vibrator) ctx.getSystemService(Context.VIBRATOR_SERVICE)).getPattern());
        // spoken keeps every utterance, so the newest one is the last element.
        String spoken = SpeechSynthesizer.spoken.get(SpeechSynthesizer.spoken.size() - 1);
        assertTrue(spoken, spoken.startsWith("目的地停车场新城停车场仅剩8个空车位"));
        assertTrue(spoken, spoken.endsWith("是否为您导航至推荐的停车场红山停车场"));
        AlertDialog asks = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("是否为您导航至推荐的停车场红山停车场", shadowOf(asks).getMessage().toString());
        // The dialog was created but is no longer showing, because the heard answer already
        // accepted the suggestion.
        assertFalse(asks.isShowing()); // "好的" answered it: the route goes to the better lot
        BNRoutePlanNode to = BaiduNaviManagerFactory.getRouteGuideManager().getEndNode();
        assertEquals(42.2650, to.getLatitude(), 1e-9);
        assertEquals(118.9050, to.getLongitude(), 1e-9);

        // 1 + 6 = 7 s in total: 1200 − 700 = 500 m.
        drive(6); // 500 m left, in the second window: reported once more
        // A count of exactly two shows one report per window and none in between.
        App.await(() -> server.names().stream().filter("queryFreeParkingSpace"::equals).count() == 2);
        assertEquals("500.0", server.last("queryFreeParkingSpace").get("distanceTo"));

        // 12 s in total covers the full 1200 m.
        drive(5); // arrived
        assertEquals("导航结算数据: BNaviResultInfo{drivenDistance=1200, drivenTime=12}", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void withoutAFixNothingIsReportedAndAFreeDestinationIsNotQuestioned() {
        // No fix can be had: the location is not sent, guidance goes on to the end.
        LocationClient.resetDeviceLocation();
        DemoGuideActivity screen = startGuidance();
        drive(7); // both windows passed
        // Settling lets any pending work finish, so the missing request is a real absence and not
        // just a slow one.
        App.settle();
        assertFalse(server.names().contains("queryFreeParkingSpace"));
        drive(5);
        assertTrue(screen.isFinishing());

        // The destination has spaces enough: the server names it again, no question is asked.
        LocationClient.setDeviceLocation(42.2600, 118.9000, "内蒙古自治区", "赤峰市", "新华路1号");
        // spoken is a static list that keeps growing across the run, so the check compares it
        // against its size before this guidance.
        int spokenBefore = SpeechSynthesizer.spoken.size();
        Intent intent = new Intent(ctx, DemoGuideActivity.class)
                .putExtra("parkName", "红山停车场").putExtra("parkCode", "CF01");
        // CF01 has 45 free spaces, enough that no other lot is suggested.
        DemoGuideActivity other = App.open(DemoGuideActivity.class, intent);
        drive(1);
        App.await(() -> server.names().contains("queryFreeParkingSpace"));
        App.settle();
        // A single notification still reports the destination, but no dialog, speech or reroute
        // follows.
        assertEquals(1, shadowOf((NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().size());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(spokenBefore, SpeechSynthesizer.spoken.size());
        assertNull(BaiduNaviManagerFactory.getRouteGuideManager().getEndNode());
        assertFalse(other.isFinishing());
    }
}
