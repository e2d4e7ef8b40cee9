/*
 * Serializes through org.json's JSONObject, so keys and values come out as JSON strings with
 * quoting and escaping applied.
 */
package params;

import org.json.JSONObject;

import java.util.HashMap;

/**
 * Parameters of a usage-log event; toString gives them as a JSON object.
 */
public class ParamsMap extends HashMap<String, String> {

    @Override
    public String toString() {
        return new JSONObject(this).toString();
    }
}
