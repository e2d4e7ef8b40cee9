/*
 * Starts the app from its launcher under Robolectric and checks what the main screen does with the
 * server's data. It covers the splash ad kept for the next start, tab paging, the service tab's
 * banners and news, the update dialog and its download, and the batching of usage events.
 * mainScreen clears the server's request log, opens the screen the launcher started and waits for
 * the version query. Each test therefore reads only the requests of its own start, even when it
 * starts the screen more than once.
 */
package com.sysavex.rnting;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.viewpager2.widget.ViewPager2;

import app.util.PreferenceStore;

import com.sysavex.rnting.bean.ActivityListByJumpType;
import com.sysavex.rnting.bean.BiRntLogsBean;
import com.sysavex.rnting.ui.activity.BannerActivity;
import com.sysavex.rnting.ui.activity.IndexActivity;
import com.sysavex.rnting.ui.activity.LauncherActivity;
import com.sysavex.rnting.ui.activity.WebViewActivityWithTitle;
import com.youth.banner.Banner;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.RntServer;


/** The main screen: splash ad, tabs, service tab from the server, app update, usage logs. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private RntServer server;

    @Before
    public void agreed() {
        server = App.server();
        // Set to false before every start, so each test follows the same path from the launcher.
        PreferenceStore.setServiceFlag(RuntimeEnvironment.getApplication(), false);
    }

    private IndexActivity mainScreen() {
        // Cleared first, so the wait below sees this start's queryAppVersion and not one from an
        // earlier start in the same test.
        server.received.clear();
        IndexActivity main = App.open(IndexActivity.class, App.next(Robolectric.setupActivity(LauncherActivity.class)));
        App.await(() -> server.names().contains("queryAppVersion"));
        // Settling lets replies that have already arrived reach the views and dialogs before the
        // test reads them.
        App.settle();
        return main;
    }

    /**
     * Repeated starts in one test can leave update dialogs behind; the loop keeps the last showing
     * dialog that holds tv_download_title, or returns null when none is showing.
     */
    private static Dialog updateDialog() {
        Dialog found = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.tv_download_title) != null) found = d;
        }
        return found;
    }

    @Test
    public void theServersAdShowsOverTheMainScreenAtTheNextStartAndSkipClosesIt() throws Exception {
        // A real 90x160 PNG in the cache directory, so that the ad image can be loaded from its
        // path.
        File image = new File(RuntimeEnvironment.getApplication().getCacheDir(), "ad.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(90, 160, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        server.store.home.addBanner("1", "ad1", "");
        // The banner's url points to that local file.
        server.store.home.banners.get(0).put("url", image.getPath());
        mainScreen();
        // The first start only saves the ad under KEY_First_ad; the wait ends once something is
        // stored there.
        App.await(() -> !new PreferenceStore(RuntimeEnvironment.getApplication()).getString2("KEY_First_ad").isEmpty());

        // The second start of the launcher starts both the ad screen and the main screen in no
        // fixed order, so the test takes the intent that names BannerActivity and checks that the
        // other names IndexActivity.
        LauncherActivity launcher = Robolectric.setupActivity(LauncherActivity.class);
        Intent first = App.next(launcher);
        Intent second = App.next(launcher);
        Intent shown = first.getComponent().getClassName().equals(BannerActivity.class.getName()) ? first : second;
        assertEquals(IndexActivity.class.getName(), (shown == first ? second : first).getComponent().getClassName());
        assertEquals("ad1", ((ActivityListByJumpType.DataBean) shown.getSerializableExtra("data")).getId());
        BannerActivity banner = App.open(BannerActivity.class, shown);
        // tv_next skips the ad and finishes its screen.
        App.click(banner.findViewById(R.id.tv_next));
        assertTrue(banner.isFinishing());
    }

    @Test
    public void tabsSwitchPages() {
        IndexActivity main = mainScreen();
        ViewPager2 pages = main.findViewById(R.id.m_pager);
        // Three pages, one per tab: rl_first is index 0, rl_find 1 and rl_last 2.
        assertEquals(3, pages.getAdapter().getItemCount());
        App.click(main.findViewById(R.id.rl_find));
        assertEquals(1, pages.getCurrentItem());
        App.click(main.findViewById(R.id.rl_last));
        assertEquals(2, pages.getCurrentItem());
        App.click(main.findViewById(R.id.rl_first));
        assertEquals(0, pages.getCurrentItem());
    }

    @Test
    public void serviceTabShowsTheServersBannersAndNews() {
        // Two banners of type "6" and two news items; only the first news item has a link.
        server.store.home.addBanner("6", "b1", "");
        server.store.home.addBanner("6", "b2", "");
        server.store.home.addNews("停车场开放通知", "运营中心", "https://news.example/1");
        server.store.home.addNews("节假日收费调整", "运营中心", "");
        IndexActivity main = mainScreen();
        App.click(main.findViewById(R.id.rl_find));
        // The news request is sent once the service tab shows, so the wait comes after the tab
        // tap.
        App.await(() -> server.names().contains("queryAppNewsForPage"));
        App.settle();
        Banner<?, ?> banner = main.findViewById(R.id.convenientBanner);
        assertEquals(2, banner.getRealCount());
        assertEquals("停车场开放通知", ((TextView) main.findViewById(R.id.tv_msg_title)).getText().toString());
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_news).getVisibility());
        // Tapping the news opens the first item's link in the titled web view, which gets it as
        // the "path" extra.
        App.click(main.findViewById(R.id.ll_news_detials));
        Intent details = App.next(main);
        assertEquals(WebViewActivityWithTitle.class.getName(), details.getComponent().getClassName());
        assertEquals("https://news.example/1", details.getStringExtra("path"));
    }

    @Test
    public void newerVersionIsDownloadedFromTheServerAndItsDialogCancelableOnlyForDownTypeOne() throws Exception {
        mainScreen();
        // The default store offers no newer version, so no update dialog shows.
        assertNull(updateDialog());

        // Version "2" with downType 0 forces the update: the cancel button is hidden and back does
        // not close the dialog.
        server.store.home.version = "2";
        server.store.home.downType = 0;
        // A 5000-byte package whose first byte is 'P'; the saved file must match it byte for byte.
        server.store.home.apk = new byte[5000];
        server.store.home.apk[0] = 'P';
        mainScreen();
        Dialog forced = updateDialog();
        assertTrue(forced.isShowing());
        assertEquals("V2", ((TextView) forced.findViewById(R.id.tv_download_title)).getText().toString());
        assertEquals(View.GONE, forced.findViewById(R.id.tv_download_cancel).getVisibility());
        forced.onBackPressed();
        assertTrue(forced.isShowing());
        // the download saves the package that the server names (FileProvider keeps the roots it
        // found first, under an earlier test's directories: it looks them up again)
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        App.click(forced.findViewById(R.id.tv_download_update));
        // The button text turns to 立即安装 once the download has finished, which ends the wait.
        App.await(() -> "立即安装".equals(((TextView) forced.findViewById(R.id.tv_download_update)).getText().toString()));
        // The file is saved in the external pictures directory as Rnting_V2.apk, a name that
        // carries the version.
        File saved = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_PICTURES), "Rnting_V2.apk");
        assertArrayEquals(server.store.home.apk, Files.readAllBytes(saved.toPath()));

        // downType 1 makes the same update optional: the cancel button shows and closes the
        // dialog.
        server.store.home.downType = 1;
        mainScreen();
        Dialog optional = updateDialog();
        assertEquals(View.VISIBLE, optional.findViewById(R.id.tv_download_cancel).getVisibility());
        App.click(optional.findViewById(R.id.tv_download_cancel));
        assertFalse(optional.isShowing());
    }

    @Test
    public void tenUsageEventsReachTheServerAsOneBatch() {
        mainScreen();
        // Set before the events, so that the same value can be checked after the batch has gone
        // out.
        PreferenceStore.setStatisticalDate(RuntimeEnvironment.getApplication(), "");
        // Batches sent during the start are dropped, so only this test's events count.
        server.store.home.logBatches.clear();
        for (int i = 0; i < 10; i++) {
            // Checked before each post: the first nine events send nothing, and the tenth brings
            // one batch of 10.
            assertEquals(0, server.store.home.logBatches.size());
            EventBus.getDefault().post(new BiRntLogsBean());
            App.settle();
        }
        App.await(() -> !server.store.home.logBatches.isEmpty());
        assertEquals(10, server.store.home.logBatches.get(0).size());
        assertEquals("", PreferenceStore.getStatisticalDate(RuntimeEnvironment.getApplication()));
    }
}
