/*
 * Keeps the app's preference key names, a few fixed settings and small read/write helpers for
 * cached user, car, park-record and location data. Every helper opens the same private
 * SharedPreferences file named by APP_ID, so a value written by one cache method is seen by its
 * matching get method anywhere the app has a Context. Writers use commit(), which saves to disk
 * before returning; its boolean result is ignored. Readers fall back to a fixed default (null for
 * strings, false for most flags) when nothing was stored.
 */
package com.sysavex.rnting;

import android.content.Context;
import android.content.SharedPreferences.Editor;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds no instance state; every member is static and shared across the process.
 */
public class Config {
	/**
	 * These upper-case keys have values equal to their own names, and no method in this class
	 * reads or writes them.
	 */
	public static final String KEY_BTTCJG = "BTTCJG";
	public static final String KEY_WSTCJG = "WSTCJG";
	public static final String KEY_KCW = "KCW";
	public static final String KEY_ZCW = "ZCW";
	public static final String KEY_REPAY = "REPAY";
	public static final String KEY_ISRESER = "ISRESER";
	public static final String KEY_CCID = "CCID";
	public static final String KEY_CCDZ = "CCDZ";
	public static final String KEY_CCMC = "CCMC";
	public static final String KEY_CCTP = "CCTP";
	public static final String KEY_CCFL = "CCFL";
	
	/**
	 * The old screens' server: the system property "rnting.old.api", by default the stand-in on
	 * this machine at the path of the old server.
	 */
	public static String SERVER_URL = System.getProperty("rnting.old.api", config.ApiConfig.BASE_URL + "ego/api/stopweb");

	/**
	 * Also used as the SharedPreferences file name by every helper below; since it is not final,
	 * reassigning it at runtime sends later reads to a different file, and earlier cached values
	 * appear missing.
	 */
	public static String APP_ID ="com.sysavex.rnting";
	public static String CHARSET = "utf-8";

	/**
	 * Declared as a CharSequence of display text rather than a String key, although it carries the
	 * KEY_ prefix.
	 */
	public static final CharSequence KEY_NOPHONE_SERVER="暂不支持电话服务！";

	/**
	 * Differs from KEY_CARnUMBER ("carnumber") only by case; preference and map keys are
	 * case-sensitive, so the two name separate entries.
	 */
	public static final String KEY_CARNUMBER= "carNumber";
	public static final String KEY_REGIST= "regist";
	public static final String KEY_ENGINE= "engine";
	public static final String KEY_OWNTYPE= "ownType";
	public static final String KEY_CITY= "city";
	public static final String KEY_ABBR= "abbr";
	public static final String KEY_USERPHONE="userphone";
	public static final String KEY_SESSIONVALUE="sessionValue";
	public static final String KEY_PROVINCE="province";
	public static final String KEY_ADDRESS="address";
	public static final String KEY_LAT="lat";
	/**
	 * The stored key text is "lon", not "lng", so maps from getLocation are keyed "lon".
	 */
	public static final String KEY_LNG="lon";
	public static final String KEY_FIRSTFLAG="firstflag";
	public static final String KEY_CAROWNERNAME="carOwnerName";
	public static final String KEY_ENGINENO="engineno";
	public static final String KEY_REGISTNO="registno";
	public static final String KEY_CLASSA="classa";
	public static final String KEY_CLASSNO="classno";
	public static final String KEY_USERICONURL="userIconURL";
	public static final String KEY_ISGOVOICE="isgovoice";
	public static final String KEY_PARKNAME="parkName";
	public static final String KEY_CODE="code";
	public static final String KEY_LOC="LOC";
	public static final String KEY_YLOCATION="YLocation";
	public static final String KEY_XLOCATION="XLocation";
	public static final String KEY_ETTXT="etTxt";
	public static final String KEY_ISRECORD="isRecord";
	public static final String KEY_FEN="fen";
	public static final String KEY_CAROWNERIMG="carOwnerImg";
	public static final String KEY_CARPORTARRAY="carportArray";
	public static final String KEY_AREA="area";
	public static final String KEY_SCOREID="scoreID";
	public static final String KEY_COST="cost";
	public static final String KEY_SCORE="score";
	public static final String KEY_EVALUATEDATE="evaluateDate";
	public static final String KEY_AVGSCORE="avgScore";
	public static final String KEY_EVALUETEXT="evalueText";
	public static final String KEY_COMMENTSTATE="commentState";
	public static final String KEY_CITYARRAY="cityArray";
	public static final String KEY_WZARRAY="wzArray";
	public static final String KEY_CARNUM="carNum";
	public static final String KEY_NAME="name";
	public static final String KEY_PLATE="plate";
	public static final String KEY_TIME="time";
	public static final String KEY_CONTENT="content";
	public static final String KEY_AMOUNT="amount";
	public static final String KEY_POITITLE="poititle";
	/**
	 * The key text is "FILE_PATH"; cacheParkRecord and getParkRecord store and return the file
	 * path under it.
	 */
	public static final String KEY_FILT_PATH="FILE_PATH";
	public static final String KEY_STATUS="status";
	public static final String KEY_MONEY="money";
	public static final String KEY_PARKINGLOTNAME="parkinglotName";
	public static final String KEY_ARRIVETIME="arrivetime";
	public static final String KEY_PARKINGLOTADDRESS="parkinglotAddress";
	public static final String KEY_PREPAYAMOUNT="prePayAmount";
	public static final String KEY_PARKINGLOTID="parkinglotId";
	public static final String KEY_DISTANCE="distance";
	public static final String KEY_PHONENUM="phoneNum";
	public static final String KEY_ORDERID="orderId";
	public static final String KEY_PARKID="parkID";
	public static final String KEY_CARnUMBER= "carnumber";
	public static final String KEY_CARINTIME= "carInTime";
	public static final String KEY_RESERVEINTIME= "reserveInTime";
	/**
	 * Despite the constant's name, the key text is "reserveType".
	 */
	public static final String KEY_PAYWAY= "reserveType";
	public static final String KEY_RESERVEAMOUNT= "reserveAmount";
	public static final String KEY_ISVOICE= "isvoice";
	public static final String KEY_CITYS= "citys";
	public static final String KEY_ISEXPIRED= "isExpired";
	public static final String KEY_CITYCODE= "city_code";
	public static final String KEY_HANDLED= "handled";
	public static final String KEY_ISLOGIN= "isLogin";
	public static final String KEY_DEFINE62= "define62";
	public static final String KEY_ACT= "act";
	public static final String KEY_PARK= "park";
	public static final String KEY_RESERVE= "reserve";
	public static final String KEY_SHOW= "show";
	public static final String KEY_DOWNLOADURL= "downloadUrl";
	public static final String KEY_DESCRIPTION= "description";
	public static final String KEY_CITYNAME= "city_name";
	public static final String KEY_VERSION= "version";
	public static final String KEY_POI= "poi";
	public static final String KEY_ORDERNO= "orderNo";
	public static final String KEY_DATE= "date";
	public static final String KEY_ID= "id";
	public static final String KEY_PRICE= "price";
	public static final String KEY_RETURNCODE= "returnCode";
	
	/**
	 * The Boolean is unboxed to boolean for putBoolean, so passing null throws a
	 * NullPointerException before anything is written.
	 */
	public static void cacheIsParkRecord(Context context, Boolean flag) {
		Editor e = context.getSharedPreferences(Config.APP_ID,Context.MODE_PRIVATE).edit();
		e.putBoolean(KEY_ISRECORD, flag);
		e.commit();
	}
	/**
	 * Returns false when no park-record flag has been cached yet.
	 */
	public static Boolean getIsParkRecord(Context context) {
		Boolean boo = context.getSharedPreferences(Config.APP_ID,Context.MODE_PRIVATE).getBoolean(KEY_ISRECORD,false);
		return boo;
	}
	/**
	 * All three strings go into one editor and one commit, so they are saved together; the literal
	 * "etTxt" matches KEY_ETTXT, and a null argument removes that entry.
	 */
	public static void cacheParkRecord(Context context,String filePath,String etText,String time) {
		Editor e = context.getSharedPreferences(Config.APP_ID,Context.MODE_PRIVATE).edit();
		e.putString(KEY_FILT_PATH, filePath);
		e.putString("etTxt", etText);
		e.putString(KEY_TIME,time);
		e.commit();
	}
	/**
	 * The returned map always has exactly the keys "FILE_PATH", "etTxt" and "time"; a value is
	 * null if it was never cached, for example before the first cacheParkRecord call.
	 */
	public static Map<String,String> getParkRecord(Context context){
		Map<String,String> data=new HashMap<String,String>();
		String FILE_PATH = context.getSharedPreferences(Config.APP_ID,Context.MODE_PRIVATE).getString(KEY_FILT_PATH, null);
		String etTxt = context.getSharedPreferences(Config.APP_ID,Context.MODE_PRIVATE).getString("etTxt", null);
		String time = context.getSharedPreferences(Config.APP_ID,Context.MODE_PRIVATE).getString(KEY_TIME, null);
		data.put(KEY_FILT_PATH, FILE_PATH);
		data.put("etTxt", etTxt);
		data.put(KEY_TIME, time);
		return data;
	}
	/**
	 * Replaces any earlier icon URL; passing null removes the stored entry.
	 */
	public static void cacheUserIconURL(Context context, String userIconURL) {
		Editor e = context.getSharedPreferences(Config.APP_ID,Context.MODE_PRIVATE).edit();
		e.putString(KEY_USERICONURL, userIconURL);
		e.commit();
	}
	/**
	 * Returns null until cacheUserIconURL has stored a value.
	 */
	public static String getUserIconURL(Context context) {
		String userIconURL = context.getSharedPreferences(Config.APP_ID,Context.MODE_PRIVATE).getString(KEY_USERICONURL,null);
		return userIconURL;
	}
	/**
	 * Reads versionName from this app's own package info; if the lookup throws, it prints the
	 * stack trace and returns "0.0.0" instead of failing.
	 */
	public static  String getVersion(Context mContext) {
         String vn;
         try {
              PackageManager pm = mContext.getPackageManager();
              PackageInfo pi = pm.getPackageInfo(mContext.getPackageName(), 0);
              vn = pi.versionName;
          } catch (Exception e) {
              e.printStackTrace();
              return "0.0.0";
          }
         return vn;
     }
	/**
	 * Stores the car number under "carNum", which is not the same key as KEY_CARNUMBER or
	 * KEY_CARnUMBER.
	 */
	public static void cacheCarNum(Context context, String CarNum) {
		Editor e = context.getSharedPreferences(Config.APP_ID,Context.MODE_PRIVATE).edit();
		e.putString(KEY_CARNUM, CarNum);
		e.commit();
	}
	public static String getCarNum(Context context) {
		String CarNum = context.getSharedPreferences(Config.APP_ID, Context.MODE_PRIVATE).getString(KEY_CARNUM, null);
		return CarNum;
	}
	/**
	 * The session value persists across restarts until it is overwritten or removed by caching
	 * null.
	 */
	public static void cacheSessionValue(Context context, String sessionValue) {
		Editor e = context.getSharedPreferences(Config.APP_ID,Context.MODE_PRIVATE).edit();
		e.putString(KEY_SESSIONVALUE, sessionValue);
		e.commit();
	}
	/**
	 * Returns null when no session has been cached, so callers can test for null to see whether a
	 * session exists.
	 */
	public static String getSessionValue(Context context) {
		String sessionValue = context.getSharedPreferences(Config.APP_ID, Context.MODE_PRIVATE).getString(KEY_SESSIONVALUE, null);
		return sessionValue;
	}
	public static void cacheUserPhone(Context context, String userPhone) {
		Editor e = context.getSharedPreferences(Config.APP_ID,Context.MODE_PRIVATE).edit();
		e.putString(KEY_USERPHONE, userPhone);
		e.commit();
	}
	public static String getUserPhone(Context context) {
		String userPhone = context.getSharedPreferences(Config.APP_ID, Context.MODE_PRIVATE).getString(KEY_USERPHONE, null);
		return userPhone;
	}
	/**
	 * Stored under KEY_RESERVE ("reserve"); a null argument throws on unboxing, as in
	 * cacheIsParkRecord.
	 */
	public static void cacheReserveFlag(Context context,Boolean reserveFlag) {
		Editor e = context.getSharedPreferences(Config.APP_ID,Context.MODE_PRIVATE).edit();
		e.putBoolean(KEY_RESERVE, reserveFlag);
		e.commit();
	}
	public static Boolean getReserveFlag(Context context){
		Boolean reserveFlag = context.getSharedPreferences(Config.APP_ID,Context.MODE_PRIVATE).getBoolean(KEY_RESERVE,false);
		return reserveFlag;
	}
	/**
	 * Stored under "isLogin"; getLoginFlag reads it back and returns false until this has been
	 * called.
	 */
	public static void cacheLoginFlag(Context context,Boolean loginFlag) {
		Editor e = context.getSharedPreferences(Config.APP_ID,Context.MODE_PRIVATE).edit();
		e.putBoolean(KEY_ISLOGIN, loginFlag);
		e.commit();
	}
	public static Boolean getLoginFlag(Context context){
		Boolean loginFlag = context.getSharedPreferences(Config.APP_ID,Context.MODE_PRIVATE).getBoolean(KEY_ISLOGIN,false);
		return loginFlag;
	}

	/**
	 * A null argument throws on unboxing before the commit.
	 */
	public static void cacheFirstFlag(Context context,Boolean firstFlag) {
		Editor e = context.getSharedPreferences(Config.APP_ID,Context.MODE_PRIVATE).edit();
		e.putBoolean(KEY_FIRSTFLAG, firstFlag);
		e.commit();
	}
	/**
	 * Unlike the other flag getters, the default is true: on a fresh install this returns true
	 * until cacheFirstFlag(context, false) has been committed.
	 */
	public static Boolean getFirstFlag(Context context){
		Boolean firstFlag = context.getSharedPreferences(Config.APP_ID,Context.MODE_PRIVATE).getBoolean(KEY_FIRSTFLAG,true);
		return firstFlag;
	}
	/**
	 * The arguments are city, province, address, lat, lon, but all five are written in one commit,
	 * so the order of the puts has no effect; latitude and longitude are kept as strings with no
	 * parsing or range check.
	 */
	public static void cacheLocation(Context context,String city,String province,String address,String lat,String lon) {
		Editor e = context.getSharedPreferences(Config.APP_ID,Context.MODE_PRIVATE).edit();
		e.putString(KEY_CITY, city);
		e.putString(KEY_LAT, lat);
		e.putString(KEY_LNG, lon);
		e.putString(KEY_ADDRESS,address);
		e.putString(KEY_PROVINCE, province);
		e.commit();
	}
	
	/**
	 * Each value comes from its own getSharedPreferences call on the same file; after
	 * cacheLocation(ctx, "A", "P", "addr", "1.5", "2.5") the map holds city=A, lat=1.5, lon=2.5,
	 * address=addr, province=P, and any key never cached maps to null.
	 */
	public static Map<String,String> getLocation(Context context){
		Map<String,String> data=new HashMap<String,String>();
		String city = context.getSharedPreferences(Config.APP_ID,Context.MODE_PRIVATE).getString(KEY_CITY, null);
		String lat = context.getSharedPreferences(Config.APP_ID,Context.MODE_PRIVATE).getString(KEY_LAT, null);
		String lng = context.getSharedPreferences(Config.APP_ID,Context.MODE_PRIVATE).getString(KEY_LNG, null);
		String address = context.getSharedPreferences(Config.APP_ID,Context.MODE_PRIVATE).getString(KEY_ADDRESS, null);
		String province = context.getSharedPreferences(Config.APP_ID,Context.MODE_PRIVATE).getString(KEY_PROVINCE, null);
		data.put(KEY_CITY, city);
		data.put(KEY_LAT, lat);
		data.put(KEY_LNG, lng);
		data.put(KEY_ADDRESS, address);
		data.put(KEY_PROVINCE, province);
		return data;
	}
	
	/**
	 * Not final, unlike WEIBO_ID, so it can be reassigned at runtime.
	 */
	public static String WECHAT_ID = "YOUR_WECHAT_APP_ID";
	
	public static final String WEIBO_ID="YOUR_WEIBO_APP_KEY";
	public static final String REDIRECT_URL_WEIBO = "http://www.parking-app.example/";
	/**
	 * The permission names are joined into one comma-separated string with no spaces, so each
	 * line's trailing comma is needed to keep the names apart.
	 */
	public static final String SCOPE = 
            "email,direct_messages_read,direct_messages_write,"
            + "friendships_groups_read,friendships_groups_write,statuses_to_me_read,"
            + "follow_app_official_microblog,"+ "invitation_write";

}
