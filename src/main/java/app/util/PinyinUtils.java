/*
 * Converts text to toneless, lower-case pinyin, one character at a time. Characters that the
 * pinyin4j library does not know, such as Latin letters or digits, are copied unchanged. For
 * example, "北京A" gives "beijingA".
 */
package app.util;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

public class PinyinUtils {

    /** Each Chinese character replaced by its pinyin (lower case, no tones); other characters kept. */
    public static String getPinyin(String text) {
        // A new format object is built on each call; ü keeps the library's default form, so 绿
        // gives "lu:".
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        StringBuilder builder = new StringBuilder();
        for (char c : text.toCharArray()) {
            String[] pinyins = null;
            try {
                // Returns null for characters that have no pinyin reading.
                pinyins = PinyinHelper.toHanyuPinyinStringArray(c, format);
            } catch (BadHanyuPinyinOutputFormatCombination e) {
                // The exception is thrown only for an invalid format combination; when it happens
                // pinyins stays null and the character is kept.
                e.printStackTrace();
            }
            // A character with several readings contributes only its first, so polyphonic
            // characters may come out in an unintended reading.
            builder.append(pinyins != null && pinyins.length > 0 ? pinyins[0] : String.valueOf(c));
        }
        return builder.toString();
    }
}
