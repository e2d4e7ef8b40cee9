/*
 * Thin wrappers over org.json. parse turns text into a JSONObject, and the getters read an int or
 * a nested object by key. Each throws JSONException for bad text, a missing key or a wrong type.
 */
package util;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils {

    public static JSONObject parse(String json) throws JSONException {
        return new JSONObject(json);
    }

    public static int getInt(JSONObject object, String name) throws JSONException {
        return object.getInt(name);
    }

    public static JSONObject getJsonObject(JSONObject object, String name) throws JSONException {
        return object.getJSONObject(name);
    }
}
