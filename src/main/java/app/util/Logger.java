/*
 * Forwards log lines to an optional Handler as Messages whose obj is a string such as
 * "[INFO]hello\n". When enabled is false or no handler is set, nothing is sent; log and info both
 * reach write with the tag INFO.
 */
package app.util;

import android.os.Handler;
import android.os.Message;

public class Logger {
    public static Handler handler;
    public static boolean enabled = true;



    public static void log(String message) {
        Logger.info("Logger", message);
    }

    public static void info(String category, String message) {
        write("INFO", category, message);
    }

    public static void write(String tag, String record, String message) {
        if (!enabled) {
            return;
        }
        if (tag.equals("INFO")) {
        } else if (tag.equals("ERROR")) {
        }
        if (handler != null) {
            Message msg = Message.obtain();
            msg.obj = "[" + tag + "]" + message + "\n";
            handler.sendMessage(msg);
        }
    }
}
