/*
 * Accepts exactly eleven ASCII digits and nothing more; a null phone throws inside the try, so
 * false is returned.
 */
package app.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PhoneValidator {

    /**
     * 验证手机格式
     */
    public static Boolean isValidPhone(String phone) {
        Boolean b = false;
        try {
            String s = "^\\d{11}$";
            Pattern pt = Pattern.compile(s);
            Matcher mt = pt.matcher(phone);
            b = mt.matches();
        } catch (Exception e) {
        }
        return b;
    }
}
