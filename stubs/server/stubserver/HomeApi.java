package stubserver;

import static stubserver.RntServer.obj;
import static stubserver.RntServer.str;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Requests of the main screen: app version and the package it names, banners, news, the
 * operators' promotions, notice, config and usage logs.
 */
public final class HomeApi {
    /** This part's in-memory state. */
    public static final class State {
        /** Latest app version code on the server, its download type (1 = may be skipped), notes. */
        public String version = "1";
        public int downType = 1;
        public String remark = "";
        /** The newer version's package that the update answer names ("app.apk"); none until one is put here. */
        public byte[] apk;
        /** Banners by jump type: each {id, url, jumpUrl, appMappedAddress}. */
        public final List<Map<String, Object>> banners = new ArrayList<>();
        /** News items: each {noticeTitle, publishUnit, jumpUrl, picAddress}. */
        public final List<Map<String, Object>> news = new ArrayList<>();
        /** Promotions: each {orgId, activityType, jumpActivityName, jumpType, beginTime, endTime, remark}. */
        public final List<Map<String, Object>> activities = new ArrayList<>();
        public String noticeTitle = "";
        public String noticeContent = "";
        /** The app's switches: "1" shows the free-space forecast on a lot's page. */
        public String bffSwitchStatus = "0";
        /** Each usage-log upload as it came: the list of its events. */
        public final List<List<Object>> logBatches = new ArrayList<>();

        /** Adds a banner shown for the jump type. */
        public void addBanner(String jumpType, String id, String jumpUrl) {
            banners.add(obj("jumpType", jumpType, "id", id, "url", "", "jumpUrl", jumpUrl, "appMappedAddress", ""));
        }

        /** Adds a promotion of the operator, of the activity type, running between the times (ms). */
        public void addActivity(String orgId, String activityType, String name, String jumpType, long begin, long end,
                String remark) {
            activities.add(obj("orgId", orgId, "activityType", activityType, "jumpActivityName", name,
                    "jumpType", jumpType, "beginTime", begin, "endTime", end, "remark", remark));
        }

        /** Adds a news item. */
        public void addNews(String title, String unit, String jumpUrl) {
            news.add(obj("noticeTitle", title, "publishUnit", unit, "jumpUrl", jumpUrl, "picAddress", ""));
        }
    }

    static void register(RntServer server) {
        server.on("queryAppVersion", f -> {
            State s = server.store.home;
            return obj("version", s.version, "appUrl", System.getProperty("rnting.api.base", "http://127.0.0.1:8089/")
                    + "app.apk", "downType", s.downType, "remark", s.remark);
        });
        server.on("app.apk", f -> server.store.home.apk == null ? RntServer.NOT_FOUND : server.store.home.apk);
        server.on("queryActivityByOrgId", f -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> a : server.store.home.activities) {
                if (a.get("orgId").equals(str(f, "orgId")) && a.get("activityType").equals(str(f, "activityType"))) out.add(a);
            }
            return out;
        });
        server.on("queryActivityListByJumpType", f -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> b : server.store.home.banners) {
                if (b.get("jumpType").equals(str(f, "jumpType"))) out.add(b);
            }
            return out;
        });
        server.on("queryAppNewsForPage", f -> {
            List<Map<String, Object>> news = server.store.home.news;
            int size = Integer.parseInt(str(f, "pageSize").isEmpty() ? "20" : str(f, "pageSize"));
            int from = Math.min(news.size(), (Integer.parseInt(str(f, "pageNum").isEmpty() ? "1" : str(f, "pageNum")) - 1) * size);
            List<Map<String, Object>> page = new ArrayList<>(news.subList(from, Math.min(news.size(), from + size)));
            return obj("dataList", page, "pageNum", str(f, "pageNum"), "pageSize", size, "pageTotals", news.size());
        });
        server.on("init/notice", f -> obj("title", server.store.home.noticeTitle, "content", server.store.home.noticeContent));
        server.on("init/config", f -> obj("bffSwitchStatus", server.store.home.bffSwitchStatus));
        server.on("bi/rntLog", f -> {
            Object logs = f.get("biRntLogs");
            List<Object> batch = new ArrayList<>();
            if (logs instanceof com.google.gson.JsonArray) {
                for (com.google.gson.JsonElement e : (com.google.gson.JsonArray) logs) batch.add(e.toString());
            }
            server.store.home.logBatches.add(batch);
            return null;
        });
    }
}
