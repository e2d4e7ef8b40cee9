/*
 * Splits a message into pieces of 4000 characters and passes each piece to printAssert, which
 * writes only when the type is Log.ERROR, through Log.wtf; any other type prints nothing.
 */
package app.debug;

import android.util.Log;

/**
 * 分段打印过长的log
 */
public class ChunkedLog {


    /**
     * 当 log很长时  按每段4000个字符循环打印
     */
    public static void printChunked(int type, String tag, String msg) {
        int index = 0;
        int maxLength = 4000;
        // For 9000 characters this is 2, so the loop sends 0–4000 and 4000–8000, and the last call
        // sends 8000–9000.
        int countOfSub = msg.length() / maxLength;

        if (countOfSub > 0) {
            for (int i = 0; i < countOfSub; i++) {
                String sub = msg.substring(index, index + maxLength);
                printAssert(type, tag, sub);
                index += maxLength;
            }
            printAssert(type, tag, msg.substring(index, msg.length()));
        } else {
            printAssert(type, tag, msg);
        }
    }

    public static void printAssert(int type, String tag, String msg) {
        switch (type) {
            case Log.ERROR:
                Log.wtf(tag, msg);
                break;

        }
    }
}
