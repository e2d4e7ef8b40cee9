/*
 * Opens more screens and fragments directly and checks their lists, navigation and remembered
 * choices. Each test signs in first, and the record tests also seed lots and parked cars on the
 * test server. The discovery tests read what the grids hold through labels() and what was started
 * through the host's shadow. host() puts fragments into a bare FragmentActivity and returns its
 * controller, which the tests pause and resume so the pages redraw their recently used entries.
 * The hooks a page calls out through (navigator, dialogHelper, permissionCallback) are replaced
 * with lists that record each call.
 */
package com.sysavex.rnting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.Manifest;
import android.widget.GridView;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.injection.PermissionResultCallback;
import app.util.IconResourceMapper;
import app.util.PreferenceStore;

import com.sysavex.rnting.bean.GridViewItem;
import com.sysavex.rnting.ui.activity.CheckPermissionsActivity;
import com.sysavex.rnting.ui.activity.FindAllActivity;
import com.sysavex.rnting.ui.activity.QueryMapActivity;
import com.sysavex.rnting.ui.activity.WebViewActivity;
import com.sysavex.rnting.ui.fragment.DialogType;
import com.sysavex.rnting.ui.fragment.FindColorFragment;
import com.sysavex.rnting.ui.fragment.FindConciseFragment;
import com.sysavex.rnting.ui.fragment.NavigationType;

import com.sysavex.rnting.ui.activity.ParkRecordActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;

import stubserver.RntServer;

/** More screens that no screen opens, started by their intents: a plate's records, the discovery pages. */
@RunWith(RobolectricTestRunner.class)
public class UnstartedRestTest {
    private static final String PHONE = "13800000131";
    private final Context app = RuntimeEnvironment.getApplication();
    private RntServer server;

    @Before
    public void signedIn() {
        server = App.server();
        PreferenceStore.setServiceFlag(app, false);
        // The user object is not kept here; records are found through the phone number.
        App.signIn(server, PHONE);
    }

    /** The item view at the adapter position of a laid-out list. */
    private static View item(RecyclerView list, int position) {
        // The same measure-and-layout as the other list helpers, so the holder at the position
        // exists.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A plate's records: the car still in the lot is listed with what it owes. */
    @Test
    public void plateRecordsShow() {
        server.store.park.addLot("10003", "W1", "西门停车场", 31.50, 120.36, 100, 50, 500);
        // Two cars are in the same lot, and the screen must list only the plate it was given.
        server.store.park(PHONE, "京A12345", "W1", 60);
        server.store.park(PHONE, "京B99999", "W1", 30);
        ParkRecordActivity screen = App.open(ParkRecordActivity.class,
                new Intent(app, ParkRecordActivity.class).putExtra("carNum", "京A12345"));
        // The wait is on the adapter itself, because it is set only when the records arrive and
        // stays null if they never do.
        App.await(() -> screen.mRecycle.getAdapter() != null);
        assertEquals(1, screen.mRecycle.getAdapter().getItemCount());
        View row = item(screen.mRecycle, 0);
        assertEquals("京A12345", ((TextView) row.findViewById(R.id.carnum)).getText().toString());
        assertEquals("西门停车场", ((TextView) row.findViewById(R.id.park_name)).getText().toString());
        // The car has not left, so its record is still awaiting payment.
        assertEquals("待支付", ((TextView) row.findViewById(R.id.item_order_state)).getText().toString());
    }

    /** A plate's records after the session ran out: the screen closes instead of showing nothing. */
    @Test
    public void plateRecordsCloseOnAnExpiredSession() {
        server.store.park.addLot("10003", "W1", "西门停车场", 31.50, 120.36, 100, 50, 500);
        server.store.park(PHONE, "京A12345", "W1", 60);
        // With no tokens, the records request is refused as an ended session.
        server.store.tokens.clear();
        ParkRecordActivity screen = App.open(ParkRecordActivity.class,
                new Intent(app, ParkRecordActivity.class).putExtra("carNum", "京A12345"));
        App.await(screen::isFinishing);
        // There is no adapter because the screen finished before it filled any list.
        assertNull(screen.mRecycle.getAdapter());
    }

    /** The labels a grid shows. */
    private static List<String> labels(GridView grid) {
        List<String> out = new ArrayList<>();
        // The items are GridViewItem objects, read in adapter order.
        for (int i = 0; i < grid.getAdapter().getCount(); i++) out.add(((GridViewItem) grid.getAdapter().getItem(i)).getItemText());
        return out;
    }

    /** The discovery screen: an entry opens its page and leads the recently used ones from then on. */
    @Test
    public void findAllOpensAnEntryAndRemembersIt() {
        FindAllActivity screen = App.open(FindAllActivity.class, new Intent(app, FindAllActivity.class));
        assertEquals(List.of("查违章", "滴滴出行", "代泊", "地铁"), labels(screen.mGrRecommend));
        // The second entry of the car grid opens a web page with its path.
        App.clickItem(screen.mGrCar, 1);
        Intent next = App.next(screen);
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://valet.example/m/6097/homePage", next.getStringExtra("path"));
        // A new instance shows the tapped entry first, so the order is stored outside the screen
        // and read when it opens.
        FindAllActivity again = App.open(FindAllActivity.class, new Intent(app, FindAllActivity.class));
        assertEquals(List.of("代泊", "查违章", "滴滴出行", "地铁"), labels(again.mGrRecommend));
        App.clickItem(again.mGrLife, 0);
        // Life entries pass their label as the map query.
        assertEquals("美食", App.next(again).getStringExtra("queryStr"));
    }

    /** The permission screen tells its callback which of the asked permissions were refused. */
    @Test
    public void permissionAnswerReachesTheCallback() {
        CheckPermissionsActivity screen = App.open(CheckPermissionsActivity.class, new Intent(app, CheckPermissionsActivity.class));
        List<Object> heard = new ArrayList<>();
        // The callback is swapped in after the screen opens, so only the answers below reach it.
        screen.permissionCallback = new PermissionResultCallback() {
            @Override
            public void onPermissionsGranted() {
                heard.add("granted");
            }

            @Override
            public void onPermissionsDenied(List<String> denied) {
                heard.add(denied);
            }
        };
        String[] asked = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA};
        // Request code 2333 with results 0 (granted) and -1 (denied): only CAMERA is reported as
        // refused.
        screen.onRequestPermissionsResult(2333, asked, new int[]{0, -1});
        // When all are granted, the callback hears onPermissionsGranted.
        screen.onRequestPermissionsResult(2333, asked, new int[]{0, 0});
        // A different request code is ignored, so nothing more is heard.
        screen.onRequestPermissionsResult(1, asked, new int[]{-1, -1});
        assertEquals(List.of(List.of(Manifest.permission.CAMERA), "granted"), heard);
    }

    /** A screen holding the fragment, as a host would. */
    private static ActivityController<FragmentActivity> host(Fragment page) {
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        // commitNow adds the page synchronously, and settle then lets its first load finish.
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        App.settle();
        return host;
    }

    /** The concise find page: an entry opens its map search and is then shown as recently used. */
    @Test
    public void conciseFindPageOpensAnEntryAndRemembersIt() {
        FindConciseFragment page = new FindConciseFragment();
        List<NavigationType> asked = new ArrayList<>();
        // The navigator records the page's requests to switch layout instead of acting on them.
        page.navigator = asked::add;
        ActivityController<FragmentActivity> host = host(page);
        assertEquals(List.of("查违章", "滴滴出行"), labels(page.mGrRecommend));
        App.clickItem(page.mGrLife, 0);
        Intent next = shadowOf(host.get()).getNextStartedActivity();
        assertEquals(QueryMapActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("美食", next.getStringExtra("queryStr"));
        // The recently used list is redrawn on resume, so pausing and resuming shows the tapped
        // entry first.
        host.pause().resume();
        assertEquals(List.of("美食", "查违章", "滴滴出行"), labels(page.mGrRecommend));
        App.click(page.getView().findViewById(R.id.btn_header_right));
        // The header's right button asks to switch to the colourful page.
        assertEquals(List.of(NavigationType.TYPE_COLOR), asked);
    }

    /** The colourful find page: the tiles show the saved entries; a tapped one opens and moves to the first tile. */
    @Test
    public void colourFindPageOpensATileAndMovesItFirst() {
        FindColorFragment page = new FindColorFragment();
        List<DialogType> asked = new ArrayList<>();
        page.dialogHelper = asked::add;
        ActivityController<FragmentActivity> host = host(page);
        // The tiles show alt icons looked up by entry index in IconResourceMapper; the first tile
        // starts with the icon for 8.
        assertEquals(IconResourceMapper.getAltIconResId(8), shadowOf(page.mImg1.getDrawable()).getCreatedFromResId());
        App.click(page.mImg2);
        Intent next = shadowOf(host.get()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://common.diditaxi.com.cn/general/webEntry", next.getStringExtra("path"));
        // After the tap, resume reorders the tiles: the tapped second tile (icon 1) is now first,
        // and the former first (icon 8) moves to second.
        host.pause().resume();
        assertEquals(IconResourceMapper.getAltIconResId(1), shadowOf(page.mImg1.getDrawable()).getCreatedFromResId());
        assertEquals(IconResourceMapper.getAltIconResId(8), shadowOf(page.mImg2.getDrawable()).getCreatedFromResId());
        App.click(page.mLlAll);
        // The "all" tile asks for the concise page through dialogHelper and starts no screen
        // itself.
        assertEquals(List.of(DialogType.TYPE_CONCISE), asked);
        assertNull(shadowOf(host.get()).getNextStartedActivity());
    }
}
