/*
 * Turns cell and WiFi scan entries into Observation records keyed by a long, hands each batch to
 * the ObservationCache singleton, and forwards level and quality lookups to it. Every entry point
 * is static synchronized, so all of them share the class lock and never overlap. Cell keys come
 * from packKey on two ints, while WiFi keys are taken as given.
 */
package app.frame;

import java.util.ArrayList;
import java.util.List;

/**
 * Convert raw observation data (cell and WiFi) into the format
 * consumed by the observation cache.
 */
public final class ObservationConverter {

    /**
     * Puts ssid in the high 32 bits and bssid in the low 32; masking with 0xFFFFFFFFL stops a
     * negative int from sign-extending over the other half. Example: packKey(1, -1) gives
     * 0x00000001FFFFFFFF.
     */
    public static long packKey(int ssid, int bssid) {
        return ((long) bssid & 0xFFFFFFFFL) | (((long) ssid & 0xFFFFFFFFL) << 32L);
    }

    public static synchronized short lookupLevel(long key) {
        return ObservationCache.getInstance().lookupLevel(key);
    }

    /**
     * Feed cell observations into the observation cache.
     */
    public static synchronized void submitCells(List<com.loc.c0_2> logList) {
        // Null or empty input returns without touching the cache.
        if (logList == null || logList.isEmpty()) {
            return;
        }
        List<Observation> arrayList = new ArrayList<>(logList.size());
        for (com.loc.c0_2 log : logList) {
            // Each of the four subtypes maps to a CellRecord and entries of any other type are
            // dropped; putCells still runs when none matched.
            if (log instanceof com.loc.e0_2) {
                com.loc.e0_2 cdmaLog = (com.loc.e0_2) log;
                arrayList.add(new CellRecord(cdmaLog.j, cdmaLog.k, cdmaLog.c));
            } else if (log instanceof com.loc.f0_2) {
                com.loc.f0_2 gsmLog = (com.loc.f0_2) log;
                arrayList.add(new CellRecord(gsmLog.j, gsmLog.k, gsmLog.c));
            } else if (log instanceof com.loc.g0_2) {
                com.loc.g0_2 wcdmaLog = (com.loc.g0_2) log;
                arrayList.add(new CellRecord(wcdmaLog.j, wcdmaLog.k, wcdmaLog.c));
            } else if (log instanceof com.loc.d0_2) {
                // This subtype supplies its two key fields from k and l, where the others use j
                // and k.
                com.loc.d0_2 lteLog = (com.loc.d0_2) log;
                arrayList.add(new CellRecord(lteLog.k, lteLog.l, lteLog.c));
            }
        }

        ObservationCache.getInstance().putCells(arrayList);
    }

    public static synchronized short lookupQuality(long key) {
        return ObservationCache.getInstance().lookupQuality(key);
    }

    public static final class CellRecord implements Observation {
        public int lac;
        public int cid;
        public int signal;

        /**
         * Parameter names differ from the fields: mcc is stored as lac, mnc as cid and asu as
         * signal.
         */
        public CellRecord(int mcc, int mnc, int asu) {
            this.lac = mcc;
            this.cid = mnc;
            this.signal = asu;
        }

        @Override
        public final long getKey() {
            return ObservationConverter.packKey(this.lac, this.cid);
        }

        @Override
        public final int getValue() {
            return this.signal;
        }
    }

    /**
     * Feed WiFi observations into the observation cache.
     */
    public static synchronized void submitWifis(List<com.loc.h0_2> logList) {
        if (logList == null || logList.isEmpty()) {
            return;
        }
        List<Observation> arrayList = new ArrayList<>(logList.size());
        for (com.loc.h0_2 wifiLog : logList) {
            arrayList.add(new WifiRecord(wifiLog.a, wifiLog.c));
        }
        ObservationCache.getInstance().putWifis(arrayList);
    }

    public static final class WifiRecord implements Observation {
        public long key;
        public int level;

        /**
         * The long becomes the key directly, unlike CellRecord, which packs two ints.
         */
        public WifiRecord(long bssid, int rssi) {
            this.key = bssid;
            this.level = rssi;
        }

        @Override
        public final long getKey() {
            return this.key;
        }

        @Override
        public final int getValue() {
            return this.level;
        }
    }
}
