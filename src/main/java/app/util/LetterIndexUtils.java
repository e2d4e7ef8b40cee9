/*
 * Picks a section label from a name's first character. An ASCII letter is upper-cased, so
 * "beijing" gives "B"; a leading "0", or an empty or null name, gives "热门"; anything else gives
 * "#".
 */
package app.util;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LetterIndexUtils {

    public static String getIndexLetter(String name) {
        String letter = "#";
        if (TextUtils.isEmpty(name)) {
            return "热门";
        }
        String nameStr = name.substring(0, 1);
        String reg = "^[A-Za-z]+$";     // 正则表达式，判断首字母是否是英文字母
        Pattern pattern = Pattern.compile(reg);
        Matcher matcher = pattern.matcher(nameStr);
        if (matcher.matches()) {
            letter = nameStr.toUpperCase();
        } else if ("0".equals(nameStr)) {
            letter = "热门";
        }
        return letter;
    }
}
