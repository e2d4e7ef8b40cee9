package stubserver;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The old screens' server (Config.SERVER_URL, "ego/api/stopweb"): each request is a form whose
 * field "entity" holds a JSON object with its "msgType", and the answer is a JSON object with
 * "returnCode" ("00" is success) and "returnMSG". The requests of each msgType are registered
 * under the name "msgType:<code>" by the Old* classes beside this one; they get the entity's
 * fields and return the whole answer.
 */
public final class OldApi {

    /** The old server's sign-ins: session value to phone. */
    public static final class State {
        public final Map<String, String> sessions = new LinkedHashMap<>();
    }

    static void register(RntServer server) {
        OldUserApi.register(server);
        server.on("ego/api/stopweb", f -> {
            Map<String, Object> entity = new Gson().fromJson(RntServer.str(f, "entity"),
                    new TypeToken<Map<String, Object>>() { }.getType());
            java.util.function.Function<Map<String, Object>, Object> request =
                    server.request("msgType:" + entity.get("msgType"));
            return RntServer.raw(request == null
                    ? answer(entity, "99", "no such msgType")
                    : (Map<String, Object>) request.apply(entity));
        });
        OldParkApi.register(server);
    }

    /** The entity sent back with its returnCode and returnMSG filled in, as the old server answers. */
    static Map<String, Object> answer(Map<String, Object> entity, String code, String message) {
        Map<String, Object> out = new LinkedHashMap<>(entity);
        out.put("returnCode", code);
        out.put("returnMSG", message);
        return out;
    }
}
