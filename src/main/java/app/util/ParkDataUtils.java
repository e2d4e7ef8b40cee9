/*
 * Turns server response beans into the app's list models and pulls query parameters out of URLs.
 * It also shifts yyyy-MM-dd dates by card periods and renders second counts as Chinese duration
 * text or as a day plus HH:mm:ss pair. parseQueryParams builds on getQueryString, and each parse*
 * string wrapper hands off to its long-based formatter, returning a zero value for empty input.
 * Every method is static and builds its result fresh, so no state is shared between calls.
 */
package app.util;

import android.text.TextUtils;

import com.sysavex.rnting.bean.BalanceChargeResponse;
import com.sysavex.rnting.bean.CardInfoModel;
import com.sysavex.rnting.bean.CardModel;
import com.sysavex.rnting.bean.ChargePriceModel;
import com.sysavex.rnting.bean.ParkDurationBean;
import com.sysavex.rnting.bean.QueryCardByParkIdNewResponse;
import com.sysavex.rnting.bean.SuggestModel;
import com.sysavex.rnting.bean.SuggestResponse;
import com.sysavex.rnting.bean.VipCardListNewResponse;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ParkDataUtils {

    /**
     * 取出url中最后一个"?"之后的参数部分，没有"?"时返回空串
     */
    public static String getQueryString(String url) {
        // Counts the '?' characters so that the last piece of the split can be picked. "a?x=1"
        // gives count 1 and returns "x=1", and "a?b?c=2" gives count 2 and returns "c=2". A URL
        // whose only '?' is its last character, such as "a?", returns null because split drops the
        // trailing empty piece.
        int count = 0;
        for (int i = 0; i < url.length(); i++) {
            String nowByte = url.substring(i, i + 1);
            if (nowByte.equals("?")) {
                count++;
            }
        }
        String[] strArray = url.split("[?]");

        if (count <= 0) {
            return "";
        }

        if (url.length() > 1) {

            if (strArray.length > 1) {
                if (strArray[1] != null) {
                    return strArray[count];
                }
            }

        }
        return null;
    }

    /**
     * Splits the query on '&' and each piece on '='. "x=1&y&x=3" yields x=3 and y="", because a
     * later key overwrites an earlier one and a bare key gets an empty value. Only the text
     * between the first and second '=' is kept, and empty pieces from "&&" are skipped. A null or
     * empty query gives an empty map.
     */
    public static Map<String, String> parseQueryParams(String url) {
        Map<String, String> map = new HashMap<>();
        String query = getQueryString(url);

        if (query != null && !TextUtils.isEmpty(query)) {
            String[] arrSplit = query.split("[&]");
            for (String strSplit : arrSplit) {
                String[] arrSplitEqual = strSplit.split("[=]");
                if (arrSplitEqual.length > 1) {
                    map.put(arrSplitEqual[0], arrSplitEqual[1]);
                } else {
                    if (!arrSplitEqual[0].isEmpty())
                        map.put(arrSplitEqual[0], "");
                }
            }
        }
        return map;
    }

    /**
     * Copies eight fields one to one and keeps input order; an empty list gives an empty list.
     */
    public static List<CardInfoModel> toCardInfoModels(List<QueryCardByParkIdNewResponse.DataBean> responseList) {
        List<CardInfoModel> cardInfoModels = new ArrayList<>();
        for (QueryCardByParkIdNewResponse.DataBean dataBean : responseList) {
            CardInfoModel cardInfoModel = new CardInfoModel();
            cardInfoModel.setParkNo(dataBean.getParkNo());
            cardInfoModel.setCarType(dataBean.getCarType());
            cardInfoModel.setCardName(dataBean.getCardName());
            cardInfoModel.setActPrice(dataBean.getActPrice());
            cardInfoModel.setCardId(dataBean.getCardId());
            cardInfoModel.setCardType(dataBean.getCardType());
            cardInfoModel.setCardNo(dataBean.getCardNo());
            cardInfoModel.setDiscValue(dataBean.getDiscValue());
            cardInfoModels.add(cardInfoModel);
        }
        return cardInfoModels;
    }

    /**
     * Each response entry becomes one CardModel. The park list is scanned to set the year,
     * half-year or month flag to "1" for card types "1", "2" and "4". The location fields come
     * from the first park entry, so each entry needs a non-empty park list.
     */
    public static List<CardModel> toCardModels(List<VipCardListNewResponse.DataBean> dataBeans) {
        List<CardModel> cardModels = new ArrayList<>();
        for (VipCardListNewResponse.DataBean dataBean : dataBeans) {
            CardModel cardModel = new CardModel();
            for(int i =0;i<dataBean.getParkList().size();i++){
                if("1".equals(dataBean.getParkList().get(i).getCardType())){
                    cardModel.setYearCard("1");
                }else if("2".equals(dataBean.getParkList().get(i).getCardType())){
                    cardModel.setHalfyearCard("1");
                }else if("4".equals(dataBean.getParkList().get(i).getCardType())){
                    cardModel.setMonthCard("1");
                }
            }
            cardModel.setPlNo(dataBean.getParkList().get(0).getPlNo());
            cardModel.setPlName(dataBean.getParkList().get(0).getPlName());
            cardModel.setCarType(dataBean.getParkList().get(0).getCarType());
            cardModel.setPlAddress(dataBean.getParkList().get(0).getPlAddress());
            cardModels.add(cardModel);
        }

        return cardModels;
    }

    /**
     * Copies the name and the three codes of each privilege, keeping their order.
     */
    public static List<ChargePriceModel> toChargePriceModels(List<BalanceChargeResponse.DataBean.PrivilegeListBean> privilegeListBeans) {
        List<ChargePriceModel> chargePriceModels = new ArrayList<>();
        for (BalanceChargeResponse.DataBean.PrivilegeListBean privilegeListBean : privilegeListBeans) {
            ChargePriceModel chargePriceModel = new ChargePriceModel();
            chargePriceModel.setName(privilegeListBean.getName());
            chargePriceModel.setPrivilegeCode(privilegeListBean.getPrivilegeCode());
            chargePriceModel.setRechargeCode(privilegeListBean.getRechargeCode());
            chargePriceModel.setCode(privilegeListBean.getCode());
            chargePriceModels.add(chargePriceModel);
        }

        return chargePriceModels;
    }

    /**
     * @param beginDate 起始时间，格式必须为yyyy-MM-dd
     * @param offset    偏移量，比如加2年就是2，加3个月就是3
     * @param type      类型，1代表年
     */
    public static String calcEndDate(String beginDate, int offset, int type) {
        // type selects the step per offset unit: 3 is three months, 2 is six months, 1 is one
        // year, 4 is one month and any other value is one day. The final step back of one day
        // makes the result the last day covered, so one month from the 15th ends on the 14th.
        // Calendar pins an overflowing day to the month's end, so a month from the 31st lands on
        // the 30th of a 30-day month and then steps back to the 29th. An unparseable beginDate
        // leaves bDate null, and setTime then throws.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Date bDate = null;
        try {
            bDate = format.parse(beginDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar cal = Calendar.getInstance();
        cal.setTime(bDate);

        if (type == 3) {
            cal.add(Calendar.MONTH, 3 * offset);
            cal.add(Calendar.DATE, -1);
        } else if (type == 2) {
            cal.add(Calendar.MONTH, 6 * offset);
            cal.add(Calendar.DATE, -1);
        } else if (type == 1) {
            cal.add(Calendar.YEAR, offset);
            cal.add(Calendar.DATE, -1);
        } else if (type == 4) {
            cal.add(Calendar.MONTH, offset);
            cal.add(Calendar.DATE, -1);
        } else {
            cal.add(Calendar.DATE, offset);
            cal.add(Calendar.DATE, -1);
        }

        String newDate = format.format(cal.getTime());

        return newDate;

    }

    /**
     * @param beginDate 起始时间，格式必须为yyyy-MM-dd
     * @param offset    偏移量，比如加2年就是2，加3个月就是3
     * @param type      类型，1代表年
     */
    public static String addPeriodToDate(String beginDate, int offset, int type) {
        // Uses the same offsets as calcEndDate but without the one-day step back, so the 15th plus
        // one month gives the 15th.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Date bDate = null;
        try {
            bDate = format.parse(beginDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // As in calcEndDate, an unparseable beginDate reaches setTime as null.
        Calendar cal = Calendar.getInstance();
        cal.setTime(bDate);

        if (type == 3) {
            cal.add(Calendar.MONTH, 3 * offset);
        } else if (type == 2) {
            cal.add(Calendar.MONTH, 6 * offset);
        } else if (type == 1) {
            cal.add(Calendar.YEAR, offset);
        } else if (type == 4) {
            cal.add(Calendar.MONTH, offset);
        } else {
            cal.add(Calendar.DATE, offset);
        }

        String newDate = format.format(cal.getTime());

        return newDate;

    }


    /**
     * @param beginDate 起始时间，格式必须为yyyy-MM-dd
     * @param offset    偏移量
     * @param type      倍数，按天偏移 offset * type 天
     */
    public static String addDaysToDate(String beginDate, int offset, int type) {
        // Moves the date by offset times type days, so offset 3 with type 7 lands 21 days later. A
        // negative product moves the date back, and Calendar rolls over month and year boundaries.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Date bDate = null;
        try {
            bDate = format.parse(beginDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar cal = Calendar.getInstance();
        cal.setTime(bDate);

        cal.add(Calendar.DATE, offset * type);

        String newDate = format.format(cal.getTime());

        return newDate;

    }


    /**
     * Seconds are truncated, never rounded: 59 gives "0分钟", 3725 gives "1小时2分钟" and 90061 gives
     * "1天1小时1分钟". Larger values add larger units.
     */
    public static String formatDurationChinese(long second) {
        String result = "";
        if (second < 60 * 60) {
            result = second / 60 + "分钟";
        } else if (second < 60 * 60 * 24) {
            result = second / (60 * 60) + "小时" + second % (60 * 60) / 60 + "分钟";
        } else {
            result = second / (60 * 60 * 24) + "天" + second % (60 * 60 * 24) / (60 * 60) + "小时" + second % (60 * 60) / 60 + "分钟";
        }
        return result;
    }

    /**
     * Null or empty input returns a bare "0" with no unit. Anything else must be a decimal long,
     * or Long.parseLong throws NumberFormatException.
     */
    public static String parseAndFormatDuration(String second) {
        String result = "0";
        if (!TextUtils.isEmpty(second)) {
            result = formatDurationChinese(Long.parseLong(second));
        }
        return result;
    }

    /**
     * Works like formatDurationChinese but keeps seconds, so 3725 gives "1小时2分钟5秒".
     */
    public static String toSeconds(long second) {
        String result = "";
        if (second < 60 * 60) {
            result = second / 60 + "分钟" + second % 60 + "秒";
        } else if (second < 60 * 60 * 24) {
            result = second / (60 * 60) + "小时" + second % (60 * 60) / 60 + "分钟" + second % (60 * 60) % 60 + "秒";
        } else {
            // In the day branch, the extra modulo by a day leaves minutes and seconds unchanged
            // because a day is a whole number of hours, so 90061 gives "1天1小时1分钟1秒".
            result = second / (60 * 60 * 24) + "天" + second % (60 * 60 * 24) / (60 * 60) + "小时" + second % (60 * 60 * 24) % (60 * 60) / 60 + "分钟" + second % (60 * 60 * 24) % (60 * 60) % 60 + "秒";
        }
        return result;
    }

    /**
     * Follows the same empty-input rule as parseAndFormatDuration but uses the form with seconds.
     */
    public static String parseAndFormatFullDuration(String second) {
        String result = "0";
        if (!TextUtils.isEmpty(second)) {
            result = toSeconds(Long.parseLong(second));
        }
        return result;
    }

    /**
     * Has no day unit, so hours keep growing: 90000 gives "25小时". 7200 gives "2小时" because zero
     * minutes are dropped, and 7260 gives "2小时1分钟". Leftover seconds are truncated.
     */
    public static String formatDurationHoursMinutes(int second) {
        String result = "";
        if (second < 60 * 60) {
            result = second / 60 + "分钟";
        } else {
            if (second % (60 * 60) == 0)
                result = second / (60 * 60) + "小时";
            else
                result = second / (60 * 60) + "小时" + second % (60 * 60) / 60 + "分钟";

        }
        return result;
    }


    /**
     * Splits the count into a day string and an HH:mm:ss time within that day. 90061 gives day "1"
     * and "01:01:01", and 125 gives day "0" and "00:02:05". Each part is padded to two digits with
     * a single leading zero.
     */
    public static ParkDurationBean toParkDuration(long second) {
        String time;
        String minutes_time;
        String seconds_time;
        String hours_time;
        String day;
        ParkDurationBean parkDurationBean = new ParkDurationBean();
        parkDurationBean.setDay("0");
        parkDurationBean.setTime("00:00:00");
        if (second < 60 * 60) {
            minutes_time = (second / 60) + "";
            seconds_time = (second % 60) + "";
            hours_time = "00";
            day = "0";
        } else if (second < 60 * 60 * 24) {
            minutes_time = (second % (60 * 60) / 60) + "";
            seconds_time = (second % (60 * 60) % 60) + "";
            hours_time = (second / (60 * 60) + "");
            day = "0";
        } else {
            minutes_time = (second % (60 * 60 * 24) % (60 * 60) / 60) + "";
            seconds_time = (second % (60 * 60 * 24) % (60 * 60) % 60) + "";
            hours_time = (second % (60 * 60 * 24) / (60 * 60) + "");
            day = (second / (60 * 60 * 24) + "");
        }

        if (hours_time.length() < 2)
            hours_time = "0" + hours_time;
        if (minutes_time.length() < 2)
            minutes_time = "0" + minutes_time;
        if (seconds_time.length() < 2)
            seconds_time = "0" + seconds_time;
        time = hours_time + ":" + minutes_time + ":" + seconds_time;
        parkDurationBean.setTime(time);
        parkDurationBean.setDay(day);
        return parkDurationBean;
    }


    /**
     * Empty or null input keeps day "0" and "00:00:00". Otherwise the bean comes from
     * toParkDuration, and non-numeric text throws NumberFormatException.
     */
    public static ParkDurationBean parseToParkDuration(String second) {
        ParkDurationBean parkDurationBean = new ParkDurationBean();
        parkDurationBean.setDay("0");
        parkDurationBean.setTime("00:00:00");
        if (!TextUtils.isEmpty(second)) {
            parkDurationBean = toParkDuration(Long.parseLong(second));
        }
        return parkDurationBean;
    }

    /**
     * Keeps only the name and code of each item, in order, and returns a concrete ArrayList.
     */
    public static ArrayList<SuggestModel> toSuggestModels(List<SuggestResponse.DataBean> dataBeanList) {
        ArrayList<SuggestModel> suggestModels = new ArrayList<>();
        for (SuggestResponse.DataBean item : dataBeanList) {
            SuggestModel model = new SuggestModel();
            model.setName(item.getName());
            model.setCode(item.getCode());
            suggestModels.add(model);
        }
        return suggestModels;
    }
}
