package stubserver;

import static stubserver.OldApi.answer;
import static stubserver.RntServer.obj;
import static stubserver.RntServer.str;

import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

/**
 * The old server's account requests: SMS code (1010), login (1001), logout (1002), feedback (1005),
 * plate binding (1007), avatar upload (1023) and the avatars (ego/usericon/<name>, with the default
 * person_usercenter.png), app version (1013), and the violation lookup's cities (1014) and records (1015).
 */
public final class OldUserApi {

    /** One account of the old server. */
    public static final class Account {
        /** The bound plate, "" when none. */
        public String carNum = "";
        /** The avatar's address, "" until one is uploaded. */
        public String iconUrl = "";
    }

    /** A car that the violation service knows: its engine and frame numbers and its violations. */
    public static final class Car {
        public String engineNo;
        public String frameNo;
        /** Each {date, area, act, code, fen, money, handled}. */
        public final List<Map<String, Object>> violations = new ArrayList<>();

        public Car(String engineNo, String frameNo) {
            this.engineNo = engineNo;
            this.frameNo = frameNo;
        }
    }

    /** This part's in-memory state. */
    public static final class State {
        /** SMS codes sent and not yet used: phone to code. */
        public final Map<String, String> smsCodes = new LinkedHashMap<>();
        public final Map<String, Account> accounts = new LinkedHashMap<>();
        /** Avatars uploaded: file name to the picture's bytes. */
        public final Map<String, byte[]> icons = new LinkedHashMap<>();
        /** Feedback received: each {content, date, phone, from} ("from" = the signed-in phone). */
        public final List<Map<String, Object>> feedback = new ArrayList<>();
        /** The newest app version: code, notes, download address. */
        public int version = 1;
        public String description = "";
        public String downloadUrl = System.getProperty("rnting.api.base", "http://127.0.0.1:8089/") + "app.apk";
        /**
         * Cities of the violation service by province code: each {city_name, city_code, abbr,
         * engine, engineno, classa, classno, regist, registno}; engine/classa "1" = the engine/frame
         * number is asked for, engineno/classno = how many last characters ("0" = all).
         */
        public final Map<String, List<Map<String, Object>>> cities = new LinkedHashMap<>();
        /** Cars by plate. */
        public final Map<String, Car> cars = new LinkedHashMap<>();

        public State() {
            cities.put("BJ", new ArrayList<>(List.of(city("北京", "BJ_BJ", "京", "1", "6", "0", "0"))));
            cities.put("ZJ", new ArrayList<>(List.of(city("杭州", "ZJ_HZ", "浙", "0", "0", "1", "6"),
                    city("宁波", "ZJ_NB", "浙", "1", "4", "1", "0"))));
        }

        public Account account(String phone) {
            return accounts.computeIfAbsent(phone, p -> new Account());
        }

        public static Map<String, Object> city(String name, String code, String abbr, String engine, String engineno,
                String classa, String classno) {
            return obj("city_name", name, "city_code", code, "abbr", abbr, "engine", engine, "engineno", engineno,
                    "classa", classa, "classno", classno, "regist", "0", "registno", "0");
        }
    }

    static void register(RntServer server) {
        server.on("ego/usericon/", f -> {
            byte[] icon = "person_usercenter.png".equals(str(f, "file")) ? disc() : server.store.oldUser.icons.get(str(f, "file"));
            return icon == null ? RntServer.NOT_FOUND : icon;
        });
        server.on("msgType:1010", e -> {
            String code = String.format("%06d", new Random().nextInt(1_000_000));
            server.store.oldUser.smsCodes.put(str(e, "phoneNum"), code);
            return answer(e, "00", "验证码已发送");
        });
        server.on("msgType:1001", e -> {
            State s = server.store.oldUser;
            String phone = str(e, "phoneNum");
            String code = s.smsCodes.get(phone);
            if (code == null || !code.equals(str(e, "verifiCode"))) return answer(e, "01", "验证码错误");
            s.smsCodes.remove(phone);
            String session = UUID.randomUUID().toString();
            server.store.old.sessions.put(session, phone);
            Account a = s.account(phone);
            Map<String, Object> out = answer(e, "00", "登录成功");
            out.put("sessionValue", session);
            out.put("carNum", a.carNum);
            out.put("define62", List.of(obj("userIconURL", a.iconUrl)));
            return out;
        });
        server.on("msgType:1002", e -> {
            if (server.store.old.sessions.remove(str(e, "sessionValue")) == null) return answer(e, "106", "请重新登录");
            return answer(e, "00", "已退出");
        });
        server.on("msgType:1005", e -> {
            String phone = server.store.old.sessions.get(str(e, "sessionValue"));
            if (phone == null) return answer(e, "106", "请重新登录");
            for (Object item : (List<?>) e.get("define62")) {
                Map<String, Object> f = new LinkedHashMap<>((Map<String, Object>) item);
                f.put("from", phone);
                server.store.oldUser.feedback.add(f);
            }
            return answer(e, "00", "反馈成功");
        });
        server.on("msgType:1007", e -> {
            String phone = server.store.old.sessions.get(str(e, "sessionValue"));
            if (phone == null) return answer(e, "106", "请重新登录");
            String plate = str(e, "carNum");
            for (Map.Entry<String, Account> a : server.store.oldUser.accounts.entrySet()) {
                if (!a.getKey().equals(phone) && a.getValue().carNum.equals(plate)) return answer(e, "29", "该车牌已被他人绑定");
            }
            server.store.oldUser.account(phone).carNum = plate;
            return answer(e, "00", "绑定成功");
        });
        server.on("msgType:1023", e -> {
            String phone = server.store.old.sessions.get(str(e, "sessionValue"));
            if (phone == null) return answer(e, "106", "请重新登录");
            Map<String, Object> icon = (Map<String, Object>) ((List<?>) e.get("define62")).get(0);
            String name = str(icon, "userIconName");
            server.store.oldUser.icons.put(name, Base64.getMimeDecoder().decode(str(icon, "userIcon")));
            Account a = server.store.oldUser.account(phone);
            a.iconUrl = System.getProperty("rnting.api.base", "http://127.0.0.1:8089/") + "ego/usericon/" + name;
            Map<String, Object> out = answer(e, "00", "上传成功");
            out.put("define62", List.of(obj("userIconURL", a.iconUrl)));
            return out;
        });
        server.on("msgType:1013", e -> {
            State s = server.store.oldUser;
            Map<String, Object> out = answer(e, "00", "ok");
            out.put("define62", List.of(obj("version", s.version, "description", s.description, "downloadUrl", s.downloadUrl)));
            return out;
        });
        server.on("msgType:1014", e -> {
            List<Map<String, Object>> cities = server.store.oldUser.cities.get(str(e, "province"));
            if (cities == null) return answer(e, "01", "暂不支持该省份");
            Map<String, Object> out = answer(e, "00", "ok");
            out.put("cityArray", List.of(obj("province", str(e, "province"), "citys", cities)));
            return out;
        });
        server.on("msgType:1015", e -> {
            State s = server.store.oldUser;
            Map<String, Object> city = null;
            for (List<Map<String, Object>> list : s.cities.values()) {
                for (Map<String, Object> c : list) {
                    if (c.get("city_code").equals(str(e, "city"))) city = c;
                }
            }
            if (city == null) return answer(e, "01", "不支持该城市");
            Car car = s.cars.get(str(e, "hphm"));
            if (car != null && !matches(city, "engine", "engineno", car.engineNo, str(e, "engineno"))) {
                return answer(e, "02", "发动机号错误");
            }
            if (car != null && !matches(city, "classa", "classno", car.frameNo, str(e, "classno"))) {
                return answer(e, "03", "车架号错误");
            }
            Map<String, Object> out = answer(e, "00", "ok");
            out.put("wzArray", car == null ? List.of() : car.violations);
            return out;
        });
    }

    /** The default avatar: a plain grey disc, as a PNG. */
    static byte[] disc() {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(96, 96, java.awt.image.BufferedImage.TYPE_INT_ARGB);
        java.awt.Graphics2D g = image.createGraphics();
        g.setColor(java.awt.Color.GRAY);
        g.fillOval(0, 0, 96, 96);
        g.dispose();
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(image, "png", png);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return png.toByteArray();
    }

    /** Whether the number typed is what the city asks for: the last N characters (or all) of the car's. */
    private static boolean matches(Map<String, Object> city, String asked, String digits, String real, String typed) {
        if (!"1".equals(city.get(asked))) return true;
        int n = Integer.parseInt((String) city.get(digits));
        return typed.equals(n == 0 || n > real.length() ? real : real.substring(real.length() - n));
    }
}
