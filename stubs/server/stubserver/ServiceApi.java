package stubserver;

import static stubserver.RntServer.obj;
import static stubserver.RntServer.str;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Requests of the service and "me" tabs' jobs: FAQ, feedback and its replies, pushed messages and
 * their unread counts, illegal-parking reports; and the violations data service's /wz/citys and
 * /wz/query (its own shapes: error_code, reason, result; its fields come in the query string).
 */
public final class ServiceApi {
    static final RntServer.Reply LOGIN = RntServer.fail("-10000", "登录已失效，请重新登录");
    /** The violations data service's key, as the app sends it. */
    static final String JUHE_KEY = "YOUR_JUHE_API_KEY";

    /** This part's in-memory state. */
    public static final class State {
        /** FAQ entries: each {feedbackCode ("0" service, "1" common questions), question, answer, createDate}. */
        public final List<Map<String, Object>> questions = new ArrayList<>();
        /** Feedback types: each {code, name}. */
        public final List<Map<String, Object>> feedbackTypes = new ArrayList<>();
        /** Uploaded pictures by the path the upload answered. */
        public final Map<String, byte[]> pictures = new LinkedHashMap<>();
        public final List<Feedback> feedback = new ArrayList<>();
        public final List<Message> messages = new ArrayList<>();
        /** Roads where illegal parking may be reported: each {roadNo, roadName}. */
        public final List<Map<String, Object>> roads = new ArrayList<>();
        public final List<Report> reports = new ArrayList<>();
        /** Violations data service: provinces by code, each {province, province_code, citys: [...]}. */
        public final Map<String, Map<String, Object>> provinces = new LinkedHashMap<>();
        /** Violations data service: each {hphm, city, date, area, act, money, fen}. */
        public final List<Map<String, Object>> violations = new ArrayList<>();

        public void addQuestion(String helpType, String question, String answer) {
            questions.add(obj("feedbackCode", helpType, "question", question, "answer", answer,
                    "createDate", System.currentTimeMillis()));
        }

        public void addFeedbackType(String code, String name) {
            feedbackTypes.add(obj("code", code, "name", name));
        }

        /** Customer service answers a feedback. */
        public void reply(Feedback f, String text) {
            f.thread.add(obj("userType", 2, "suggestAnswer", text, "createDate", System.currentTimeMillis()));
        }

        /** A pushed message of type "1" account, "2" activity or "3" system, unread. */
        public Message addMessage(String phone, String type, String title, String content) {
            Message m = new Message();
            m.phone = phone;
            m.type = type;
            m.title = title;
            m.content = content;
            messages.add(m);
            return m;
        }

        public void addRoad(String roadNo, String roadName) {
            roads.add(obj("roadNo", roadNo, "roadName", roadName));
        }

        /** A city of the violations data service; engine/frame number "1" = needed, digits "0" = all. */
        public void addCity(String provinceCode, String province, String cityCode, String cityName,
                String engine, String engineno, String classa, String classno) {
            Map<String, Object> p = provinces.computeIfAbsent(provinceCode,
                    k -> obj("province", province, "province_code", provinceCode, "citys", new ArrayList<Map<String, Object>>()));
            @SuppressWarnings("unchecked")
            List<Map<String, Object>> citys = (List<Map<String, Object>>) p.get("citys");
            citys.add(obj("city_name", cityName, "city_code", cityCode, "engine", engine, "engineno", engineno,
                    "classa", classa, "class", classa, "classno", classno));
        }

        /** The data service no longer covers the city. */
        @SuppressWarnings("unchecked")
        public void removeCity(String cityCode) {
            for (Map<String, Object> p : provinces.values()) {
                ((List<Map<String, Object>>) p.get("citys")).removeIf(c -> c.get("city_code").equals(cityCode));
            }
        }

        public void addViolation(String plate, String cityCode, String date, String area, String act, int money, int fen) {
            violations.add(obj("hphm", plate, "city", cityCode, "date", date, "area", area, "act", act,
                    "money", String.valueOf(money), "fen", String.valueOf(fen), "handled", "0"));
        }

        @SuppressWarnings("unchecked")
        String cityName(String cityCode) {
            for (Map<String, Object> p : provinces.values()) {
                for (Map<String, Object> c : (List<Map<String, Object>>) p.get("citys")) {
                    if (c.get("city_code").equals(cityCode)) return (String) c.get("city_name");
                }
            }
            return null;
        }
    }

    /** One feedback: what the user sent and the conversation with customer service. */
    public static final class Feedback {
        public String id;
        public String phone;
        public String feedbackCode;
        public String desc;
        public final List<String> images = new ArrayList<>();
        /** Each {userType (1 user, 2 customer service), suggestAnswer, createDate}. */
        public final List<Map<String, Object>> thread = new ArrayList<>();
    }

    /** One pushed message. */
    public static final class Message {
        public String phone;
        public String type;
        public String title;
        public String content;
        public String createDate = "2024-05-01 10:00:00";
        public boolean read;
    }

    /** One illegal-parking report. */
    public static final class Report {
        public String phone;
        public String roadNo;
        public String carNo;
        public String berthNo;
        public String remark;
        public String picture;
    }

    static void register(RntServer server) {
        server.on("queryCommonProblemList", f -> {
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> q : server.store.service.questions) {
                if (q.get("feedbackCode").equals(str(f, "feedbackCode"))) found.add(q);
            }
            return obj("dataList", found);
        });
        server.on("getFeedbackType", f -> server.store.service.feedbackTypes);
        server.on("uploadPic", f -> upload(server, f, "/pic/" + str(f, "fileType") + "/", ".png"));
        server.on("uploadPicWithRoadName", f -> upload(server, f, "/pic/breakRule/", ".jpg"));
        server.on("saveFeedbackAndSuggest", f -> {
            Store.User user = server.store.user(f);
            if (user == null) return LOGIN;
            State s = server.store.service;
            if (str(f, "suggestDesc").isEmpty()) return RntServer.fail("1", "内容不能为空");
            Feedback fb = null;
            if (!str(f, "suggestId").isEmpty()) {
                for (Feedback old : s.feedback) {
                    if (old.id.equals(str(f, "suggestId")) && old.phone.equals(user.phone)) fb = old;
                }
                if (fb == null) return RntServer.fail("1", "反馈不存在");
            } else {
                boolean typeKnown = false;
                for (Map<String, Object> t : s.feedbackTypes) typeKnown |= t.get("code").equals(str(f, "feedbackCode"));
                if (!typeKnown) return RntServer.fail("1", "请选择问题类型");
                fb = new Feedback();
                fb.id = String.valueOf(s.feedback.size() + 1);
                fb.phone = user.phone;
                fb.feedbackCode = str(f, "feedbackCode");
                fb.desc = str(f, "suggestDesc");
                for (String k : new String[] {"suggestImgUrl1", "suggestImgUrl2", "suggestImgUrl3"}) {
                    if (!str(f, k).isEmpty()) fb.images.add(str(f, k));
                }
                s.feedback.add(fb);
            }
            fb.thread.add(obj("userType", 1, "suggestAnswer", str(f, "suggestDesc"), "createDate", System.currentTimeMillis()));
            return null;
        });
        server.on("queryCustSuggestForApp", f -> {
            Store.User user = server.store.user(f);
            if (user == null) return LOGIN;
            List<Map<String, Object>> mine = new ArrayList<>();
            for (Feedback fb : server.store.service.feedback) {
                if (fb.phone.equals(user.phone)) {
                    mine.add(0, obj("id", fb.id, "suggestDesc", fb.desc, "feedbackCode", fb.feedbackCode));
                }
            }
            return mine;
        });
        server.on("queryCustSuggestDetail", f -> {
            Store.User user = server.store.user(f);
            if (user == null) return LOGIN;
            for (Feedback fb : server.store.service.feedback) {
                if (fb.id.equals(str(f, "suggestId")) && fb.phone.equals(user.phone)) return fb.thread;
            }
            return RntServer.fail("1", "反馈不存在");
        });
        server.on("getHomepageMessagePush", f -> {
            Store.User user = server.store.user(f);
            if (user == null) return LOGIN;
            List<Message> mine = new ArrayList<>();
            for (Message m : server.store.service.messages) {
                if (m.phone.equals(user.phone) && m.type.equals(str(f, "messageType"))) mine.add(0, m);
            }
            int size = Integer.parseInt(str(f, "pageSize"));
            int from = Math.min(mine.size(), (Integer.parseInt(str(f, "pageNum")) - 1) * size);
            List<Map<String, Object>> page = new ArrayList<>();
            for (Message m : mine.subList(from, Math.min(mine.size(), from + size))) {
                m.read = true;
                page.add(obj("title", m.title, "content", m.content, "createDate", m.createDate));
            }
            return obj("data", obj("dataList", page, "pageNum", str(f, "pageNum"), "pageTotals", mine.size()));
        });
        server.on("queryUnReadsTotal", f -> {
            Store.User user = server.store.user(f);
            if (user == null) return LOGIN;
            int[] unread = new int[4];
            for (Message m : server.store.service.messages) {
                if (m.phone.equals(user.phone) && !m.read) unread[Integer.parseInt(m.type)]++;
            }
            return obj("total", unread[1] + unread[2] + unread[3], "accountUnreads", unread[1],
                    "activityUnreads", unread[2], "systemUnreads", unread[3]);
        });
        server.on("queryParkIllegalArea", f -> {
            if (server.store.user(f) == null) return LOGIN;
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> r : server.store.service.roads) {
                if (((String) r.get("roadName")).contains(str(f, "roadName"))) found.add(r);
            }
            int size = Integer.parseInt(str(f, "pageSize"));
            int from = Math.min(found.size(), (Integer.parseInt(str(f, "pageNum")) - 1) * size);
            return obj("dataList", new ArrayList<>(found.subList(from, Math.min(found.size(), from + size))));
        });
        server.on("uploadBreakRuleCar", f -> {
            Store.User user = server.store.user(f);
            if (user == null) return LOGIN;
            State s = server.store.service;
            boolean road = false;
            for (Map<String, Object> r : s.roads) road |= r.get("roadNo").equals(str(f, "roadNo"));
            if (!road) return RntServer.fail("1", "路段不存在");
            if (!s.pictures.containsKey(str(f, "breakRuleCarPath"))) return RntServer.fail("1", "请上传照片");
            Report r = new Report();
            r.phone = user.phone;
            r.roadNo = str(f, "roadNo");
            r.carNo = str(f, "carNo");
            r.berthNo = str(f, "berthNo");
            r.remark = str(f, "uploadRemark");
            r.picture = str(f, "breakRuleCarPath");
            s.reports.add(r);
            return null;
        });
        server.on("wz/citys", f -> {
            if (!JUHE_KEY.equals(str(f, "key"))) return juhe(10001, "错误的请求KEY", null);
            return juhe(0, "查询成功", server.store.service.provinces);
        });
        server.on("wz/query", f -> {
            State s = server.store.service;
            if (!JUHE_KEY.equals(str(f, "key"))) return juhe(10001, "错误的请求KEY", null);
            if (str(f, "hphm").isEmpty()) return juhe(203602, "车牌号不能为空", null);
            String city = s.cityName(str(f, "city"));
            if (city == null) return juhe(203603, "暂不支持该城市查询", null);
            List<Map<String, Object>> lists = new ArrayList<>();
            for (Map<String, Object> v : s.violations) {
                if (!v.get("hphm").equals(str(f, "hphm")) || !v.get("city").equals(str(f, "city"))) continue;
                Map<String, Object> row = new LinkedHashMap<>(v);
                row.put("wzcity", city);
                lists.add(row);
            }
            return juhe(0, "查询成功", obj("city", str(f, "city"), "hphm", str(f, "hphm"), "hpzl", str(f, "hpzl"), "lists", lists));
        });
    }

    /** Keeps an uploaded "picFile" of a signed-in user and answers its path. */
    static Object upload(RntServer server, Map<String, Object> f, String dir, String ext) {
        if (server.store.user(f) == null) return LOGIN;
        Object file = f.get("picFile");
        if (!(file instanceof byte[]) || ((byte[]) file).length == 0) return RntServer.fail("1", "图片为空");
        State s = server.store.service;
        String path = dir + (s.pictures.size() + 1) + ext;
        s.pictures.put(path, (byte[]) file);
        server.store.account.pictures.add(path);
        return path;
    }

    /** An answer of the violations data service. */
    static RntServer.Reply juhe(int errorCode, String reason, Object result) {
        return RntServer.raw(obj("resultcode", errorCode == 0 ? "200" : "201", "reason", reason, "result", result,
                "error_code", errorCode));
    }
}
