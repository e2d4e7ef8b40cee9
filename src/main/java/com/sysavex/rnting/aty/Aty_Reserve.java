/*
 * Lets a logged-in user reserve a space at the car park passed in the launching Intent, and start
 * driving navigation to it. init reads the park's name, id, address, coordinates and fee from
 * extras and fills the screen with the current date and time. The time picker accepts only times
 * not earlier than now, and onNextClick turns the chosen time into seconds from now and posts the
 * reservation, opening the payment screen on return code "00". The navigation button asks AMapNavi
 * for a drive route from the location cached in Config; the listener callbacks close the progress
 * dialog and, on success, open the navigation screen.
 */
package com.sysavex.rnting.aty;

import android.app.Activity;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.model.AMapNaviInfo;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.NaviLatLng;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.sysavex.rnting.Config;
import com.sysavex.rnting.MyApplication;
import com.sysavex.rnting.R;
import com.sysavex.rnting.navi.SimpleNaviActivity;
import com.sysavex.rnting.util.HttpUtil;
import com.sysavex.rnting.util.ParamsUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class Aty_Reserve extends Activity implements AMapNaviListener {
	@ViewInject(R.id.btn_navi)
	Button btn_navi;
	@ViewInject(R.id.tv_plate)
	TextView tv_plate;
	@ViewInject(R.id.back)
	LinearLayout back;
	@ViewInject(R.id.btn_phone)
	Button btn_phone;
	@ViewInject(R.id.tv_pnone)
	TextView tv_pnone;
	@ViewInject(R.id.tv_parkName)
	TextView tv_parkName;
	@ViewInject(R.id.tv_parkNameGreen)
	TextView tv_parkNameGreen;
	@ViewInject(R.id.tv_arrivetime)
	TextView tv_arrivetime;
	@ViewInject(R.id.tv_arrivehour)
	TextView tv_arrivehour;
	@ViewInject(R.id.tv_price)
	TextView tv_price;
	@ViewInject(R.id.btn_next)
	Button btn_next;
	@ViewInject(R.id.iv_dotone)
	ImageView iv_dotone;
	@ViewInject(R.id.iv_dottwo)
	ImageView iv_dottwo;
	@ViewInject(R.id.iv_dotthree)
	ImageView iv_dotthree;
	@ViewInject(R.id.iv_dotfour)
	ImageView iv_dotfour;

	/**
	 * Park name, id and address come from the launching Intent and are forwarded to the payment
	 * screen.
	 */
	String parkName;
	/**
	 * Destination coordinates stay strings until navigation is requested, when onNaviClick parses
	 * them.
	 */
	String lat;
	String lng;
	String parkAddress;
	/**
	 * Fee text, shown with "元" appended and sent unchanged with the reservation.
	 */
	String cost;
	/**
	 * Seconds between now and the chosen arrival minute, set in onNextClick; now 14:05 and arrival
	 * 14:35 give 1800.
	 */
	long reserveLen;
	String arriveTime;
	String parkId;
	/**
	 * hour and min hold the current time while the picker is open, then the accepted choice that
	 * dealTime formats.
	 */
	int hour;
	int min;
	int day;
	int month;
	int year;
	Calendar c;
	private NaviLatLng mNaviStart;
	private NaviLatLng mNaviEnd;
	/**
	 * Passed to calculateDriveRoute; each holds one point after a tap.
	 */
	private ArrayList<NaviLatLng> mStartPoints = new ArrayList<NaviLatLng>();
	private ArrayList<NaviLatLng> mEndPoints = new ArrayList<NaviLatLng>();
	private ProgressDialog mRouteCalculatorProgressDialog;
	/**
	 * Shown during the reservation request and not cancelable, unlike the route dialog.
	 */
	private ProgressDialog progDialog = null;// 进度框
	/**
	 * Reused: init formats the date with it, then replaces it with an "HH:mm" pattern for the time
	 * label.
	 */
	SimpleDateFormat dateFormat;
	/**
	 * Current time to the minute, set in onNextClick; ":00" is appended when it is sent.
	 */
	String dateString;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.aty_reverse);
		MyApplication.getInstance().addActivity(this);
		ViewUtils.inject(this);
		init();
	}

	@OnClick(R.id.back)
	public void onBackClick(View view) {
		finish();
	}

	@OnClick(R.id.btn_phone)
	public void onPhoneClick(View view) {
		Toast.makeText(this, Config.KEY_NOPHONE_SERVER, Toast.LENGTH_SHORT)
				.show();
	}

	private void init() {
		parkName = getIntent().getStringExtra("CCMC");
		parkId = getIntent().getStringExtra("CCID");
		parkAddress = getIntent().getStringExtra("CCDZ");
		lat = getIntent().getStringExtra("lat");
		lng = getIntent().getStringExtra("lon");
		cost = getIntent().getStringExtra("REPAY");
		tv_plate.setText(Config.getCarNum(this));// 设置车牌
		tv_pnone.setText(Config.getUserPhone(this));// 设置预留电话
		c = Calendar.getInstance();
		hour = c.get(Calendar.HOUR_OF_DAY);
		min = c.get(Calendar.MINUTE);
		// Both labels start at the current moment; onNextClick joins them back into "yyyy-MM-dd
		// HH:mm".
		dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
		tv_arrivetime.setText(dateFormat.format(Calendar.getInstance()
				.getTime()));
		dateFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
		tv_arrivehour.setText(dateFormat.format(Calendar.getInstance()
				.getTime()));
		tv_parkName.setText(parkName);
		tv_parkNameGreen.setText(parkName);
		tv_price.setText(new StringBuilder().append(cost).append("元"));
		// Route results from a later calculateDriveRoute arrive at this activity's
		// onCalculateRouteSuccess or onCalculateRouteFailure.
		AMapNavi.getInstance(this).setAMapNaviListener(this);
		mRouteCalculatorProgressDialog = new ProgressDialog(this);
		mRouteCalculatorProgressDialog.setCancelable(true);

	}

	@OnClick(R.id.arrivehour)
	public void onTimeClick(View view) {
		// Reset to the current time on each open, so a choice is compared against now, not against
		// an earlier choice.
		c = Calendar.getInstance();
		hour = c.get(Calendar.HOUR_OF_DAY);
		min = c.get(Calendar.MINUTE);
		TimePickerDialog time = new TimePickerDialog(this, R.style.AppTheme_Dialog,
				new TimePickerDialog.OnTimeSetListener() {
					@Override
					public void onTimeSet(TimePicker view, int hourOfDay,
							int minute) {
						// 判断如果选的预订时间比当前时间早，汽车不能预订，只能到了目的地之后直接进
						if (hour == hourOfDay) {
							// Examples with now 14:30: picking 14:45 or 15:00 is accepted, 14:10
							// or 13:50 is rejected; the date label stays unchanged.
							hour = hourOfDay;
							if (min <= minute) {
								min = minute;
								dealTime();
							} else {
								Toast.makeText(Aty_Reserve.this, "请选择预订时间",
										Toast.LENGTH_SHORT).show();
							}
						} else if (hour < hourOfDay) {
							// A later hour is accepted with any minute.
							hour = hourOfDay;
							min = minute;
							dealTime();
						} else {
							Toast.makeText(Aty_Reserve.this, "请选择预订时间",
									Toast.LENGTH_SHORT).show();
						}

					}
				}, hour, min, true);
		time.show();

	}

	@OnClick(R.id.btn_next)
	public void onNextClick(View view) {
		String date = tv_arrivetime.getText().toString();
		String time = tv_arrivehour.getText().toString();
		arriveTime = new StringBuilder().append(date).append(" ")
				.append(time).toString();

		// 算出当前时间 与选择时间之间的时间长度 单位是秒
		Date currentTime = new Date();
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm",
				Locale.getDefault());
		// Formatting then parsing truncates now to the minute, so reserveLen is always a whole
		// number of minutes times 60.
		dateString = formatter.format(currentTime);
		Date nowTime;
		try {
			nowTime = formatter.parse(dateString);
			Date arriveTimeDate = formatter.parse(arriveTime);
			// If parsing throws, reserveLen keeps its previous value (0 on first use) and the
			// request is still sent.
			reserveLen = arriveTimeDate.getTime() - nowTime.getTime();
			reserveLen /= 1000L;
		} catch (ParseException e) {
			e.printStackTrace();
		}
		dataRequest();
	}

	@SuppressWarnings("unchecked")
	private void dataRequest() {

		showProgressDialog();
		// Both times get ":00" appended so they are sent as "yyyy-MM-dd HH:mm:ss".
		HttpUtil.getInstance()
				.getHttpUtils()
				.send(HttpRequest.HttpMethod.POST,
						Config.SERVER_URL,
						ParamsUtils.ReservePark(Config.getSessionValue(this),
								Config.getCarNum(this),
								Config.getUserPhone(this), parkId, cost, "",
								new StringBuilder().append(dateString)
										.append(":00").toString(), reserveLen,
								new StringBuilder().append(arriveTime)
										.append(":00").toString()),
						new RequestCallBack<String>() {
							@Override
							public void onSuccess(
									ResponseInfo<String> responseInfo) {
								dissmissProgressDialog();
								System.out.println(responseInfo.result);
								try {
									JSONObject jsonObject = new JSONObject(
											responseInfo.result);
									String returnCode = jsonObject
											.getString("returnCode");
									// "00" is success, "106" an expired session, "404" no free
									// space; any other code shows nothing.
									if (returnCode.equals("00")) {
										String code = jsonObject
												.getString("code");
										Intent intent = new Intent(
												Aty_Reserve.this,
												Aty_ReversePayment.class);
										intent.putExtra("CCMC",
												parkName);
										intent.putExtra("CCID", parkId);
										intent.putExtra("CCDZ",
												parkAddress);
										// The payment screen gets the arrival time and plate from
										// the server reply, not the local labels.
										intent.putExtra("arrivetime",
												jsonObject
														.getString("reserveInTime"));
										intent.putExtra("plate",
												jsonObject
														.getString("carNum"));
										intent.putExtra("cost", cost);
										intent.putExtra("code", code);
										startActivity(intent);
										finish();
									} else if (returnCode
											.equals("106")) {
										Toast.makeText(Aty_Reserve.this,
												"请重新登录！",
												Toast.LENGTH_SHORT).show();
										// Clears session, phone, login flag and plate so the user
										// must log in again.
										Config.cacheSessionValue(
												Aty_Reserve.this, null);
										Config.cacheUserPhone(Aty_Reserve.this,
												null);
										Config.cacheLoginFlag(Aty_Reserve.this,
												false);
										Config.cacheCarNum(Aty_Reserve.this,
												null);
										finish();
									} else if (returnCode
											.equals("404")) {
										Toast.makeText(Aty_Reserve.this,
												"无车位可预订！",
												Toast.LENGTH_SHORT).show();
									}
								} catch (JSONException e) {
									e.printStackTrace();
								}

							}

							@Override
							public void onFailure(HttpException error,
									String msg) {
								dissmissProgressDialog();
								System.out.println("预订error:" + msg);
								Toast.makeText(Aty_Reserve.this,
										"连接服务器超时", Toast.LENGTH_SHORT)
										.show();
							}
						});
	}

	protected void dealTime() {
		// Zero-pads each part to two digits: hour 9 and min 5 give "09:05", hour 14 and min 7 give
		// "14:07".
		if (min < 10 && hour < 10) {
			tv_arrivehour.setText("0" + hour + ":" + "0" + min);
		} else if ((min >= 10) && hour < 10) {
			tv_arrivehour.setText("0" + hour + ":" + min);
		} else if (min < 10 && (hour >= 10)) {
			tv_arrivehour.setText(hour + ":" + "0" + min);
		} else {
			tv_arrivehour.setText(hour + ":" + min);
		}
	}

	@OnClick(R.id.btn_navi)
	public void onNaviClick(View view) {
		Map<String, String> location = Config.getLocation(this);
		// The cached location must hold "lat" and "lon" as numeric strings, or Double.valueOf
		// throws.
		Double locationLat = Double.valueOf(location.get("lat"));
		Double locationLng = Double.valueOf(location.get("lon"));
		mNaviStart = new NaviLatLng(locationLat, locationLng);
		mNaviEnd = new NaviLatLng(Double.valueOf(lat), Double.valueOf(lng));
		// Each tap replaces the start and end given to calculateDriveRoute.
		mStartPoints.clear();
		mEndPoints.clear();
		mStartPoints.add(mNaviStart);
		mEndPoints.add(mNaviEnd);
		// DrivingDefault strategy with no waypoints; the result arrives asynchronously through the
		// listener.
		AMapNavi.getInstance(this).calculateDriveRoute(mStartPoints, mEndPoints, null, AMapNavi.DrivingDefault);
		mRouteCalculatorProgressDialog.show();
	}

	@SuppressWarnings("deprecation")
	@Override
	public void onNaviInfoUpdate(NaviInfo arg0) {

	}

	@Override
	public void onInitNaviSuccess() {

	}

	@Override
	public void onStartNavi(int arg0) {
	}

	@Override
	public void onTrafficStatusUpdate() {

	}

	@Override
	public void onLocationChange(AMapNaviLocation arg0) {

	}

	@Override
	public void onGetNavigationText(int arg0, String arg1) {

	}

	@Override
	public void onEndEmulatorNavi() {

	}

	@Override
	public void onArriveDestination() {

	}

	@Override
	public void onCalculateRouteFailure(int arg0) {
		// On failure only the dialog closes; no message is shown.
		mRouteCalculatorProgressDialog.dismiss();
	}

	@Override
	public void onReCalculateRouteForTrafficJam() {

	}

	@SuppressWarnings("deprecation")
	@Override
	@Deprecated
	public void onNaviInfoUpdated(AMapNaviInfo arg0) {

	}

	@Override
	public void onArrivedWayPoint(int arg0) {

	}

	@Override
	public void onGpsOpenStatus(boolean arg0) {

	}

	@Override
	public void onInitNaviFailure() {

	}

	@Override
	public void onReCalculateRouteForYaw() {

	}

	@Override
	public void onCalculateRouteSuccess() {
		mRouteCalculatorProgressDialog.dismiss();
		Intent intent = new Intent(this, SimpleNaviActivity.class);
		// Brings an existing instance of the navigation screen to the front instead of stacking a
		// new one.
		intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		Bundle bundle = new Bundle();
		// Extras "activityindex" 2 and "isemulator" false are handed to SimpleNaviActivity.
		bundle.putInt("activityindex", 2);
		bundle.putBoolean("isemulator", false);
		intent.putExtras(bundle);
		startActivity(intent);
	}

	

	/**
	 * One dialog is created lazily and reused for each request.
	 */
	private void showProgressDialog() {
		if (progDialog == null)
			progDialog = new ProgressDialog(this);
		progDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progDialog.setIndeterminate(false);
		progDialog.setCancelable(false);
		progDialog.setMessage("正在搜索...");
		progDialog.show();
	}

	/**
	 * 隐藏进度框
	 */
	private void dissmissProgressDialog() {
		if (progDialog != null) {
			progDialog.dismiss();
		}
	}
}
