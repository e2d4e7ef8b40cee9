/*
 * Builds the runtime type ArrayList<clazz> with TypeToken so Gson knows the element class; a JSON
 * null yields null, and malformed text throws.
 */
package json;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class JsonParser {

    /** A JSON array of objects as an ArrayList of the given bean class. */
    public static <T> List<T> parseArray(String json, Class<T> clazz) {
        return new Gson().fromJson(json, TypeToken.getParameterized(ArrayList.class, clazz).getType());
    }
}
