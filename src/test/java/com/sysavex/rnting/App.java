package com.sysavex.rnting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.PreferenceStore;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stubserver.RntServer;
import stubserver.Store;

/** What the job tests share: the stand-in server, waiting for its answers, a signed-in user. */
final class App {
    private App() {
    }

    private static final java.util.List<org.robolectric.android.controller.ActivityController<?>> opened =
            new java.util.ArrayList<>();

    /**
     * The stand-in server, emptied; the screens that the test before opened are closed, so they
     * no longer hear the app's events.
     */
    static RntServer server() {
        for (org.robolectric.android.controller.ActivityController<?> screen : opened) {
            try {
                screen.pause().stop().destroy();
            } catch (RuntimeException e) {
                // already gone
            }
        }
        opened.clear();
        return RntServer.start();
    }

    /** Runs the main looper until the condition holds (the server answers on other threads). */
    static void await(BooleanSupplier condition) {
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out");
    }

    /** Lets the answers that are on their way arrive. */
    static void settle() {
        for (int i = 0; i < 15; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** An account on the server, signed in on the device as the login screen leaves it. */
    static Store.User signIn(RntServer server, String phone) {
        Store.User user = new Store.User(phone);
        server.store.users.put(phone, user);
        String token = "token-" + phone;
        server.store.tokens.put(token, phone);
        PreferenceStore.setSession(RuntimeEnvironment.getApplication(), token);
        PreferenceStore.setLogin(RuntimeEnvironment.getApplication(), true, phone);
        return user;
    }

    /**
     * Taps the view as a person would: it fails when the view is not shown, has no size, or lies
     * outside the window with no scrolling parent. Then lets the main looper run: ButterKnife's
     * click listeners ignore taps until a task on the main looper re-enables them.
     */
    static void click(android.view.View view) {
        shadowOf(Looper.getMainLooper()).idle();
        assertTappable(view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the row at that position of the list as a person would, as {@link #click} taps a view. */
    static void clickItem(android.widget.AdapterView<?> list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        View row = list.getChildAt(position - list.getFirstVisiblePosition());
        assertTrue("row " + position + " is not shown", row != null);
        assertTappable(row);
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void assertTappable(View view) {
        String name = view.getId() <= 0 ? view.toString() : view.getResources().getResourceEntryName(view.getId());
        assertTrue(name + " is not shown", view.isShown());
        assertTrue(name + " has no size", view.getWidth() > 0 && view.getHeight() > 0);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        View window = view.getRootView();
        boolean inside = at[0] < window.getWidth() && at[0] + view.getWidth() > 0
                && at[1] < window.getHeight() && at[1] + view.getHeight() > 0;
        assertTrue(name + " lies outside the window", inside || scrolls(view));
    }

    /** Whether a parent of the view scrolls it into sight. */
    private static boolean scrolls(View view) {
        for (android.view.ViewParent p = view.getParent(); p instanceof View; p = p.getParent()) {
            if (p instanceof android.widget.ScrollView || p instanceof androidx.core.widget.NestedScrollView
                    || p instanceof android.widget.HorizontalScrollView || p instanceof android.widget.AbsListView
                    || p instanceof androidx.viewpager.widget.ViewPager) return true;
            // a ViewPager2's pages sit in a RecyclerView that turns pages, it scrolls nothing into sight
            if (p instanceof RecyclerView && !(p.getParent() instanceof androidx.viewpager2.widget.ViewPager2)) return true;
        }
        return false;
    }

    /** Opens the screen that the intent names, as Android would, and lets it settle. */
    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        org.robolectric.android.controller.ActivityController<T> controller = Robolectric.buildActivity(screen, intent);
        opened.add(controller);
        T activity = controller.setup().get();
        settle();
        return activity;
    }

    /** Back on the top screen: it closes, and the screen under it, opened by {@link #open}, comes back. */
    static void back(Activity top, Activity under) {
        top.onBackPressed();
        for (org.robolectric.android.controller.ActivityController<?> screen : opened) {
            if (screen.get() == under) screen.pause().stop().restart().start().resume();
        }
        settle();
    }

    /** The screen, opened by {@link #open}, as Android makes it again after the phone is turned. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T turn(T screen) {
        for (org.robolectric.android.controller.ActivityController<?> opened : App.opened) {
            if (opened.get() == screen) {
                opened.recreate();
                settle();
                return (T) opened.get();
            }
        }
        throw new AssertionError(screen + " was not opened");
    }

    /** Waits until the server has received a request of that name, then lets the screens settle. */
    static void awaitRequest(RntServer server, String name) {
        await(() -> server.names().contains(name));
        settle();
    }

    /** The text of the screen's TextView of that id. */
    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The text of the TextView of that id under the view. */
    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The row at that position of the list, laid out at a phone's width. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The next screen that the activity started. */
    static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }
}
