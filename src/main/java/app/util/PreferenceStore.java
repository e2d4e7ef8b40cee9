/*
 * Persists app settings and user details as key-value pairs. Instance methods use the default
 * shared preferences of the constructor's context, while every static method opens the file named
 * by AppInfoUtil.PREFS_NAME in private mode, so values written one way are not seen the other way.
 * Some keys are shared: "phone" is written by setLogin and saveUserInfo and read by getPhone and
 * getUserInfoMap; "session" is written by setWhereAndSession and setSession; "KEY_Ord_Id_user" is
 * written by saveUserInfo and setUserOrgId. Writers use commit, which writes before returning, or
 * apply, which writes in the background.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.preference.PreferenceManager;

import config.AppInfoUtil;

import com.google.gson.Gson;
import com.sysavex.rnting.bean.CarNum;
import com.sysavex.rnting.bean.UserInfoNowResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @描述 偏好存储
 */
public class PreferenceStore {

    /**
     * Loaded once in the constructor; all the instance methods read and edit this same object.
     */
    public SharedPreferences preferences;
    public Context context;

    public PreferenceStore(Context applicationContext) {
        context = applicationContext;
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public String getString2(String key) {
        return preferences.getString(key, "");
    }

    /**
     * Returns the string "0", not a number, when the key is missing.
     */
    public String getStringOrZero(String key) {
        return preferences.getString(key, "0");
    }

    /**
     * commit blocks until the value is written; its boolean result is not used here.
     */
    public void putBoolean(String key, Boolean isLogin) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(key, isLogin);
        editor.commit();
    }

    public void putInt(String key, int value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(key, value);
        editor.commit();
    }

    public void putString(String key, String content) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, content);
        editor.commit();
    }

    public Boolean getBoolean2(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public int getInt(String key) {
        // A missing key reads as 2.
        return preferences.getInt(key, 2);
    }

    /**
     * 获取是否切换城市
     */
    public static String getChangeCityFlag(Context context) {
        // Mode 0 is private mode; a flag that was never set reads as an empty string.
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                AppInfoUtil.PREFS_NAME, 0);
        return sharedPreferences.getString("Change_City_FLAG", "");
    }

    public static void setFirstFlag(Context context, Boolean flag) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                AppInfoUtil.PREFS_NAME, 0);
        Editor editor = sharedPreferences.edit();
        // Paired with getFirstFlag, which reads true until this stores false.
        editor.putBoolean("firstflag_6.0.0", flag);
        editor.commit();
    }

    public static Boolean getFirstFlag(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                AppInfoUtil.PREFS_NAME, 0);
        return sharedPreferences.getBoolean("firstflag_6.0.0", true);
    }

    public static Boolean getShowNoticeFlag(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                AppInfoUtil.PREFS_NAME, 0);
        // Reads true until setShowNoticeFlag stores false under the same key.
        return sharedPreferences.getBoolean("KEY_FIRST_SHOW_NOICE_CF", true);
    }

    public static void setShowNoticeFlag(Context context, Boolean flag) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                AppInfoUtil.PREFS_NAME, 0);
        Editor editor = sharedPreferences.edit();
        editor.putBoolean("KEY_FIRST_SHOW_NOICE_CF", flag);
        editor.commit();
    }

    public static Boolean isLogin(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                AppInfoUtil.PREFS_NAME, 0);//拿到sharedPreferences对象
        // setLogin writes this key together with "phone"; with no login stored the answer is
        // false.
        return sharedPreferences.getBoolean("IsLogin", false);
    }

    public static void setOrgId(Context context, String orgid) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                AppInfoUtil.PREFS_NAME, 0);
        Editor editor = sharedPreferences.edit();
        editor.putString("orgId_5.0.0", orgid);
        // apply returns before the disk write ends, though reads in this process already see the
        // new value.
        editor.apply();
    }

    public static String getOrgId(Context context) {
        // Any exception while opening or reading falls back to the same default, "10003", that a
        // missing key gives.
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences(
                    AppInfoUtil.PREFS_NAME, 0);
            String orgId = sharedPreferences.getString("orgId_5.0.0", "10003");
            return orgId;
        } catch (Exception e) {
            e.printStackTrace();
            return "10003";
        }
    }

    /**
     * Writes under "orgNmae_5.0.0", the exact key getOrgName reads, so the two spellings must stay
     * identical.
     */
    public static void setOrgName(Context context, String orgid) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                AppInfoUtil.PREFS_NAME, 0);
        Editor editor = sharedPreferences.edit();
        editor.putString("orgNmae_5.0.0", orgid);
        editor.apply();
    }

    /**
     * Writes "orgPhon_5.0.0", which getOrgPhone reads; its default is 400-0000000.
     */
    public static void setOrgPhone(Context context, String orgid) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                AppInfoUtil.PREFS_NAME, 0);
        Editor editor = sharedPreferences.edit();
        editor.putString("orgPhon_5.0.0", orgid);
        editor.apply();
    }

    public static String getPhone(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(AppInfoUtil.PREFS_NAME, 0);
        // Holds whichever number setLogin or saveUserInfo wrote last, or an empty string.
        String orgid = sharedPreferences.getString("phone", "");
        return orgid;
    }

    public static Boolean getServiceFlag(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                AppInfoUtil.PREFS_NAME, 0);
        // Reads true until setServiceFlag stores false.
        return sharedPreferences.getBoolean("service_flag", true);
    }

    public static void setServiceFlag(Context context, Boolean lat) {

        SharedPreferences sharedPreferences = context.getSharedPreferences(
                AppInfoUtil.PREFS_NAME, 0);
        Editor editor = sharedPreferences.edit();
        editor.putBoolean("service_flag", lat);
        editor.commit();
    }


    public static String getOrgName(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                AppInfoUtil.PREFS_NAME, 0);
        String orgid = sharedPreferences.getString("orgNmae_5.0.0", "赤峰");
        return orgid;
    }

    public static String getOrgPhone(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                AppInfoUtil.PREFS_NAME, 0);
        String orgid = sharedPreferences.getString("orgPhon_5.0.0", "400-0000000");
        return orgid;
    }

    /**
     * The login flag and phone go into one edit, so apply stores both together.
     */
    public static void setLogin(Context context, Boolean lat, String con) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                AppInfoUtil.PREFS_NAME, 0);
        Editor editor = sharedPreferences.edit();
        editor.putBoolean("IsLogin", lat);
        editor.putString("phone", con);
        editor.apply();
    }

    /**
     * Also writes "session", so it replaces what setSession stored and getSession returns this
     * value.
     */
    public static void setWhereAndSession(Context context, int where, String session) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                AppInfoUtil.PREFS_NAME, 0);
        Editor editor = sharedPreferences.edit();
        editor.putInt("where", where);
        editor.putString("session", session);
        editor.apply();
    }


    public static void setOptType(Context context, String optType) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                AppInfoUtil.PREFS_NAME, 0);
        Editor editor = sharedPreferences.edit();
        editor.putString("optType", optType);
        editor.apply();
    }

    public static void setOrderId(Context context, String orderId) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                AppInfoUtil.PREFS_NAME, 0);
        Editor editor = sharedPreferences.edit();
        editor.putString("orderId", orderId);
        editor.apply();
    }

    public static void saveNoDiscount(Context context, boolean noDiscount) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                AppInfoUtil.PREFS_NAME, 0);
        Editor editor = sharedPreferences.edit();
        editor.putBoolean("noDiscount", noDiscount);
        editor.apply();
    }

    public static String getSession(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                AppInfoUtil.PREFS_NAME, 0);

        // A missing session reads as a one-space string rather than an empty one, so an isEmpty
        // check on the result is false even when nothing was saved.
        String orgid = sharedPreferences.getString("session", " ");
        return orgid;
    }

    public static void setSession(Context context, String session) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                AppInfoUtil.PREFS_NAME, 0);
        Editor editor = sharedPreferences.edit();
        editor.putString("session", session);
        editor.apply();

    }

    public static void setQq(Context context, String qq) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                AppInfoUtil.PREFS_NAME, 0);
        Editor editor = sharedPreferences.edit();
        editor.putString("qq", qq);
        editor.apply();
    }

    public static void setWb(Context context, String wb) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                AppInfoUtil.PREFS_NAME, 0);
        Editor editor = sharedPreferences.edit();
        editor.putString("wb", wb);
        editor.apply();
    }

    public static void setWx(Context context, String wx) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                AppInfoUtil.PREFS_NAME, 0);
        Editor editor = sharedPreferences.edit();
        editor.putString("wx", wx);
        editor.apply();
    }

    public static void setFrom(Context context, String from) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                AppInfoUtil.PREFS_NAME, 0);
        Editor editor = sharedPreferences.edit();
        editor.putString("from", from);
        editor.apply();
    }

    public static String getFrom(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                AppInfoUtil.PREFS_NAME, 0);
        // With nothing stored this returns "order".
        String orgid = sharedPreferences.getString("from", "order");
        return orgid;
    }

    /**
     * Gson turns the whole list into one JSON string under "car_num", so each call replaces the
     * stored list entirely.
     */
    public static void setCarNums(Context context, List<CarNum> carNumJson) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                AppInfoUtil.PREFS_NAME, 0);
        Editor editor = sharedPreferences.edit();
        Gson gson = new Gson();
        String s = gson.toJson(carNumJson);
        editor.putString("car_num", s);
        editor.apply();
    }

    public static void setBack(Context context, boolean isBack) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                AppInfoUtil.PREFS_NAME, 0);
        Editor editor = sharedPreferences.edit();
        editor.putBoolean("isback", isBack);
        editor.apply();
    }

    public static boolean isBack(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                AppInfoUtil.PREFS_NAME, 0);
        // Reads false until setBack stores true.
        boolean orgid = sharedPreferences.getBoolean("isback", false);
        return orgid;
    }

    /**
     * 获取用户信息
     *
     * @param context
     * @return
     */
    public static Map<String, String> getUserInfoMap(Context context) {
        // Every value is read as a string; "phone" has a null default, so the map can hold null
        // for it, while the other fields default to "0" or an empty string.
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                AppInfoUtil.PREFS_NAME, 0);
        Map<String, String> map = new HashMap<>();
        //手机号
        map.put("phone", sharedPreferences.getString("phone", null));
        //是否设置信息推送(0否，1是)
        map.put("msgPushState", sharedPreferences.getString("msgPushState", "0"));
        //零钱支付是否开通(0否，1是)
        map.put("pettyPayState", sharedPreferences.getString("pettyPayState", "0"));
        //零钱余额
        map.put("pettyPayAmount", sharedPreferences.getString("pettyPayAmount", "0"));
        //电子账户开通方式(NOT_USED:没开通/VEHICLE:车牌/WEIXIN:微信/QQ:qq/PHONE:手机号)
        map.put("openAcctType", sharedPreferences.getString("openAcctType", "0"));
        //是否设置零钱密码(0否，1是)
        map.put("isPettyPayPass", sharedPreferences.getString("isPettyPayPass", "0"));

        map.put("KEY_Ord_Id_user", sharedPreferences.getString("KEY_Ord_Id_user", ""));
        map.put("passwordExits", sharedPreferences.getString("passwordExits", ""));
        return map;
    }

    /**
     * 保存用户信息
     *
     * @param context
     * @param dataBean 用户信息的参数类
     */
    public static void saveUserInfo(Context context, UserInfoNowResponse.DataBean dataBean) {
        // A null dataBean throws NullPointerException; a getter that returns null makes putString
        // remove that key, so getUserInfoMap falls back to its default for that field.
        SharedPreferences sharedPreferences = context.getSharedPreferences(AppInfoUtil.PREFS_NAME, 0);
        Editor editor = sharedPreferences.edit();
        editor.putString("phone", dataBean.getPhone());
        editor.putString("msgPushState", dataBean.getMsgPushState());
        editor.putString("pettyPayState", dataBean.getPettyPayState());
        editor.putString("pettyPayAmount", dataBean.getPettyPayAmount());
        editor.putString("openAcctType", dataBean.getOpenAcctType());
        // The bean's org id goes under "KEY_Ord_Id_user", the key getUserOrgId reads, not
        // "orgId_5.0.0", which getOrgId reads.
        editor.putString("KEY_Ord_Id_user", dataBean.getOrgId());
        editor.putString("isPettyPayPass", dataBean.getIsPettyPayPass());
        editor.putString("passwordExits", dataBean.getPasswordExits());
        editor.apply();
    }

    /**
     * 保存用户设置密码
     */
    public static void setPettyPayPass(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(AppInfoUtil.PREFS_NAME, 0);
        Editor editor = sharedPreferences.edit();
        // Stores "1", matching the 0/1 strings that getUserInfoMap returns for isPettyPayPass.
        editor.putString("isPettyPayPass", "1");
        editor.apply();
    }

    /**
     * 保存用户设置密码是否存在
     */
    public static void setPasswordExists(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(AppInfoUtil.PREFS_NAME, 0);
        Editor editor = sharedPreferences.edit();
        // Sets "passwordExits", which getUserInfoMap reads with an empty default, to "1".
        editor.putString("passwordExits", "1");
        editor.apply();
    }

    /**
     * 获取接口请求时间标志位
     *
     * @param context
     * @return
     */
    public static String getStatisticalDate(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(AppInfoUtil.PREFS_NAME, 0);
        // Shares the key spelled "stitatical_date" with setStatisticalDate; nothing stored reads
        // as an empty string.
        String orgid = sharedPreferences.getString("stitatical_date", "");
        return orgid;
    }

    /**
     * 保存接口请求时间标志位
     *
     * @param context
     * @param session
     */
    public static void setStatisticalDate(Context context, String session) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(AppInfoUtil.PREFS_NAME, 0);
        Editor editor = sharedPreferences.edit();
        editor.putString("stitatical_date", session);
        // commit here, so the value is on disk before the method returns.
        editor.commit();

    }

    /**
     * 获取用户信息id
     *
     * @param context
     * @return
     */
    public static String getUserOrgId(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(AppInfoUtil.PREFS_NAME, 0);
        String orgid = sharedPreferences.getString("KEY_Ord_Id_user", "");
        return orgid;
    }

    /**
     * 保存用户信息id
     *
     * @param context
     * @param session
     */
    public static void setUserOrgId(Context context, String session) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(AppInfoUtil.PREFS_NAME, 0);
        Editor editor = sharedPreferences.edit();
        // Overwrites the org id that saveUserInfo stored under the same key.
        editor.putString("KEY_Ord_Id_user", session);
        editor.commit();
    }

    /**
     * 保存是否切换城市
     *
     * @param context
     * @param flag
     */
    public static void setChangeCityFlag(Context context, String flag) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(AppInfoUtil.PREFS_NAME, 0);
        Editor editor = sharedPreferences.edit();
        // getChangeCityFlag reads this key back and returns an empty string when it is unset.
        editor.putString("Change_City_FLAG", flag);
        editor.commit();
    }


}
