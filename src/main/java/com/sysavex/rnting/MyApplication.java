/*
 * Holds an eager singleton plus static fields, all shared within the process. The search fields
 * are written by the place-search screen and read by the map screen. addActivity keeps a list of
 * live activities, dropping the dead ones each time a new one is added.
 */
package com.sysavex.rnting;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The old screens' shared application state: the screens opened so far, and the place that the
 * last place search picked for the map screen to move to.
 */
public class MyApplication {
    private static final MyApplication instance = new MyApplication();

    /**
     * When true, the map screen moves to searchLat and serachLng and shows searchPoi.
     */
    public static boolean isSearched;
    public static String searchPoi;
    public static double searchLat;
    public static double serachLng;

    private final List<Activity> activities = new ArrayList<>();

    public static MyApplication getInstance() {
        return instance;
    }

    public void addActivity(Activity activity) {
        // Walking backwards lets remove(i) run without skipping the entry that slides into index
        // i.
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity old = activities.get(i);
            if (old.isFinishing() || old.isDestroyed()) {
                activities.remove(i);
            }
        }
        // The list keeps strong references, so an activity stays held until a later addActivity
        // finds it finishing or destroyed.
        activities.add(activity);
    }
}
