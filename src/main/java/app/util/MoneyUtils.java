/*
 * Converts between amounts in cents and yuan strings, using BigDecimal with two decimals.
 */
package app.util;

import android.text.TextUtils;

import java.math.BigDecimal;

public class MoneyUtils {

    /**
     * 将分为单位的转换为元 （除100）
     */
    public static String centsToYuan(int amount) {
        String result = "0";
        String amt = String.valueOf(amount);
        if (!TextUtils.isEmpty(amt) && !"null".equals(amt)) {
            BigDecimal _amount = new BigDecimal(amt);
            BigDecimal p = new BigDecimal(100);
            // Scale 2 with rounding mode 4, half-up: 12345 gives "123.45", 5 gives "0.05", and 0
            // gives "0.00".
            BigDecimal value = _amount.divide(p, 2, 4);
            value.toString();
            result = value.toString();
        }
        return (result);
    }

    /**
     * Works like centsToYuan but takes a string; an empty string or the literal "null" yields "0",
     * and a non-numeric value throws NumberFormatException.
     */
    public static String fenToYuan(String amount) {
        String result = "0";
        String amt = amount;
        if (!TextUtils.isEmpty(amt) && !"null".equals(amt)) {
            BigDecimal _amount = new BigDecimal(amt);
            BigDecimal p = new BigDecimal(100);
            BigDecimal value = _amount.divide(p, 2, 4);
            value.toString();
            result = value.toString();
        }
        return result;
    }

    /**
     * After $, ￥ and commas are stripped, digits past the second decimal are cut off, not rounded:
     * "12" gives "1200", "12.3" gives "1230", "12." gives "1200", and "1,234.567" gives "123456".
     */
    public static String yuanToCents(String amount) {
        amount = amount.replaceAll("\\$|\\￥|\\,", "");  //处理包含, ￥ 或者$的金额
        Long amLong = 0l;
        int index = amount.indexOf(".");
        int length = amount.length();
        if (index == -1) {
            amount = amount + "00";
            amLong = Long.valueOf(amount);
        } else if (length - index >= 3) {
            amount = amount.substring(0, index + 3).replace(".", "");
            amLong = Long.valueOf(amount);
        } else if (length - index == 2) {

            amount = amount.substring(0, index + 2).replace(".", "") + "0";
            amLong = Long.valueOf(amount);
        } else {
            amount = amount.substring(0, index + 1).replace(".", "") + "00";
            amLong = Long.valueOf(amount);
        }
        return amLong.toString();

    }
}
