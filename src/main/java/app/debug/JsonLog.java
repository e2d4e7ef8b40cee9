/*
 * Pretty-prints a message that starts with a brace or bracket as a JSON object or array with
 * four-space indentation, and keeps the raw text when it starts with anything else or fails to
 * parse. It then puts headString on its own line above it and prefixes each line with "║ " in a
 * builder, between LogBlock.setActive calls for the tag.
 */
package app.debug;

import logger.LogBlock;
import logger.LogConstants;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
* 显示json字符串
*/
public class JsonLog {

    public static void printJson(String tag, String msg, String headString) {

        String message;

        try {
            if (msg.startsWith("{")) {
                JSONObject jsonObject = new JSONObject(msg);
                message = jsonObject.toString(4);  //返回格式化的json字符串，其中的数字4是缩进量
            } else if (msg.startsWith("[")) {
                JSONArray jsonArray = new JSONArray(msg);
                message = jsonArray.toString(4);
            } else {
                message = msg;
            }
        } catch (JSONException e) {
            message = msg;
        }
        LogBlock.setActive(tag, true);
        message = headString + LogConstants.lineSeparator + message;
        String[] lines = message.split(LogConstants.lineSeparator);
        StringBuilder stringBuilder = new StringBuilder();
        for (String line : lines) {
            stringBuilder.append("║ " + line);
        }
        LogBlock.setActive(tag, false);
    }

}
