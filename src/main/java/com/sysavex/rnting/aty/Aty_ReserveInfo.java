/*
 * Shows the user's current parking reservation, lets them pay for it, cancel it, or drive to the
 * lot, and sends them to a nearby-lot search when they hold none. onCreate binds views and calls
 * init, which registers this screen as the navigation listener and starts a POST that loads the
 * reservation into fields, which setText then renders. Those same fields feed the payment screen,
 * the cancel request and the route request. Both server calls share one blocking progress dialog,
 * and the route result arrives asynchronously through the navigation listener callbacks.
 */
package com.sysavex.rnting.aty;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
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
import com.sysavex.rnting.dialog.Dialog_Alert;
import com.sysavex.rnting.navi.SimpleNaviActivity;
import com.sysavex.rnting.util.HttpUtil;
import com.sysavex.rnting.util.ParamsUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Aty_ReserveInfo extends Activity implements AMapNaviListener{
	@ViewInject(R.id.back)
	LinearLayout back;
	@ViewInject(R.id.ll_need_to_pay)LinearLayout ll_need_to_pay;
	@ViewInject(R.id.ll_normal)LinearLayout ll_normal;
	
	@ViewInject(R.id.btn_navi)Button btn_navi;
	@ViewInject(R.id.btn_phone)Button btn_phone;
	
	@ViewInject(R.id.btn_cancel)Button btn_cancel;
	@ViewInject(R.id.btn_cancel_pay)Button btn_cancel_pay;
	@ViewInject(R.id.btn_continue_pay)Button btn_continue_pay;
	
	@ViewInject(R.id.iv_dotthree)ImageView iv_dotthree;
	@ViewInject(R.id.iv_dottwo)ImageView iv_dottwo;
	@ViewInject(R.id.iv_dotfive)ImageView iv_dotfive; 
	@ViewInject(R.id.iv_dotfour)ImageView iv_dotfour;
	@ViewInject(R.id.tv_parkName)TextView tv_parkName;
	@ViewInject(R.id.tv_plate)TextView tv_plate;
	@ViewInject(R.id.tv_arrivetime)TextView tv_arrivetime;
	@ViewInject(R.id.tv_price)TextView tv_price;
	@ViewInject(R.id.tv_payway)TextView tv_payway;
	
	@ViewInject(R.id.tv_payway_title)TextView tv_payway_title;
	
	@ViewInject(R.id.ll_content)LinearLayout ll_content;
	
	String parkName;
	String parkAddress;
	String plate;
	String arrivetime;
	BigDecimal price;
	String payway;	
	String status;
	String code;//账单code
	String parkId;//场侧id
	/**
	 * Boxed coordinates set only by a successful load: latitude from the server's YLocation and
	 * longitude from XLocation.
	 */
	Double parkLat,parkLng;
	
	private NaviLatLng mNaviStart;
	private NaviLatLng mNaviEnd;
	private ProgressDialog mRouteCalculatorProgressDialog;
	/**
	 * Hold exactly one start and one end point per route request; onNaviClick clears them before
	 * each use.
	 */
	private ArrayList<NaviLatLng> mStartPoints = new ArrayList<NaviLatLng>();
	private ArrayList<NaviLatLng> mEndPoints = new ArrayList<NaviLatLng>();
	
	/**
	 * Created lazily and shared by the load and cancel requests, so at most one such dialog is on
	 * screen.
	 */
	private ProgressDialog progDialog = null;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.aty_reserveinfo);
		MyApplication.getInstance().addActivity(this);
		// Binds the @ViewInject fields and @OnClick handlers; it must follow setContentView so the
		// views exist, and precede init, whose callbacks write to those views.
		ViewUtils.inject(this);
		init();
	}
	protected void setText(){
		tv_parkName.setText(parkName);
		tv_plate.setText(plate);
		// Splits the 14-character server timestamp into a 4-character block and five 2-character
		// pairs, joined by "-", " " and ":", giving a 19-character string; a shorter value throws
		// StringIndexOutOfBoundsException. The field itself is overwritten, so onContinuePay later
		// passes on the formatted text.
		arrivetime=arrivetime.substring(0,4)+"-"+arrivetime.substring(4,6)+"-"
						+arrivetime.substring(6,8)+" "+arrivetime.substring(8,10)+":"
						+arrivetime.substring(10,12)+":"+arrivetime.substring(12,14);
		tv_arrivetime.setText(arrivetime);
		// The amount comes from the server in hundredths and is divided by 100 for display, e.g.
		// 1550 becomes 15.5 and 1500 becomes 15.
		tv_price.setText(""+price.divide(new BigDecimal(100)));
		
		// "0" shows the ordinary buttons and maps pay codes "0", "1" and "2" to fixed labels,
		// anything else to a catch-all label; "1" shows the unpaid state with the pay and
		// cancel-pay buttons. Any other status leaves both layouts as the XML set them.
		if(status.equals("0")){
			ll_need_to_pay.setVisibility(View.GONE);
			ll_normal.setVisibility(View.VISIBLE);
			tv_payway_title.setText("支付方式:");
			tv_payway.setTextColor(getResources().getColor(R.color.middletext));
			if(payway.equals("0")){
				tv_payway.setText("现金");
			}else if(payway.equals("1")){
				tv_payway.setText("支付宝");
			}else if(payway.equals("2")){
				tv_payway.setText("微信");
			}else{
				tv_payway.setText("其他");
			}
			
		}else if(status.equals("1")){
			tv_payway_title.setText("支付状态:");
			tv_payway.setText("待支付");
			tv_payway.setTextColor(getResources().getColor(R.color.red));
			ll_need_to_pay.setVisibility(View.VISIBLE);
			ll_normal.setVisibility(View.GONE);
		}
		
	}
	@OnClick(R.id.back)
	public void onBackClick(View v) {
		finish();
	}
	@OnClick(R.id.btn_phone)
	public void onPhoneClick(View v){
		Toast.makeText(this, Config.KEY_NOPHONE_SERVER, Toast.LENGTH_SHORT).show();
	}
	private void init(){
		// The navigation engine is obtained as a shared instance; setting this activity as its
		// listener is what routes onCalculateRouteSuccess/Failure back here.
		AMapNavi mAMapNavi = AMapNavi.getInstance(this);
		mAMapNavi.setAMapNaviListener(this);
		mRouteCalculatorProgressDialog = new ProgressDialog(this);
		// Cancelable, so the user can back out of a slow route calculation.
		mRouteCalculatorProgressDialog.setCancelable(true);
		getData();
	}
	private void getData(){
		showProgressDialog();
		HttpUtil.getInstance()
		.getHttpUtils()
		.send(HttpRequest.HttpMethod.POST, Config.SERVER_URL,
				ParamsUtils.getReserve(Config.getSessionValue(this)),
				new RequestCallBack<String>() {
		
			@Override
			public void onSuccess(ResponseInfo<String> info) {
				dissmissProgressDialog();
				try {
					JSONObject jsonObject=new JSONObject(info.result);
					String returnCode=jsonObject.getString("returnCode");
					// Only "00" fills the fields, from the first element of the define62 array.
					// "404" means no reservation and hands off to the nearby-lot search; "106"
					// wipes the cached session, phone, login flag and car number and closes. Other
					// codes only dismiss the spinner, and JSON errors are just printed.
					if(returnCode.equals("00")){
						JSONObject jsonObject2=jsonObject.getJSONArray("define62").getJSONObject(0);
						parkName=jsonObject2.getString("parkName");
						if(!jsonObject2.isNull("address")){
							parkAddress=jsonObject2.getString("address");
						}else{
							parkAddress="";
						}
						plate=jsonObject2.getString("carnumber");
						arrivetime=jsonObject2.getString("reserveInTime");
						price=new BigDecimal(jsonObject2.getDouble("reserveAmount"));
						payway=jsonObject2.getString("reserveType");
						parkLat=jsonObject2.getDouble("YLocation");
						parkLng=jsonObject2.getDouble("XLocation");
						status=jsonObject2.getString("status");
						code=jsonObject2.getString("code");
						parkId=jsonObject2.getString("parkID");
						setText();
					}else if(returnCode.equals("404")){
						goReserveNear();
					}else if(returnCode.equals("106")){
						Toast.makeText(Aty_ReserveInfo.this, "请重新登录！", Toast.LENGTH_SHORT).show();
						Config.cacheSessionValue(Aty_ReserveInfo.this,null);
						Config.cacheUserPhone(Aty_ReserveInfo.this,null);
						Config.cacheLoginFlag(Aty_ReserveInfo.this,false);
						Config.cacheCarNum(Aty_ReserveInfo.this,null);
						finish();
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
					
			}
			
			@Override
			public void onFailure(HttpException arg0, String arg1) {
				dissmissProgressDialog();
				Toast.makeText(Aty_ReserveInfo.this, "连接服务器超时", Toast.LENGTH_SHORT).show();
			}
		});
	}
	/**
	 * Shared by both cancel handlers; the button listeners read this field, so they act on
	 * whichever dialog was opened last.
	 */
	Dialog dialog ;
	@OnClick(R.id.btn_continue_pay)
	public void onContinuePay(View v){
		Intent intent=new Intent(this,Aty_ReversePayment.class);
		intent.putExtra("CCMC", parkName);
		intent.putExtra("CCID", parkId);
		intent.putExtra("CCDZ",parkAddress);
		intent.putExtra("arrivetime", arrivetime);
		intent.putExtra("plate", plate);
		// The same hundredths-to-units conversion as setText, sent as text, e.g. 1550 is sent as
		// "15.5".
		intent.putExtra("cost", ""+price.divide(new BigDecimal(100)));
		intent.putExtra("code", code);
		startActivity(intent);
	}
	/**
	 * Cancelling an unpaid reservation and cancelling a normal one go through the same
	 * confirmation dialog and the same cancelReserve request.
	 */
	@OnClick(R.id.btn_cancel_pay)
	public void onCancelPayClick(View v){
		dialog = new Dialog_Alert(this, R.style.MyDialog);
		dialog.show();
		Button btn_positive=(Button) dialog.findViewById(R.id.btn_positive);
		btn_positive.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				// The dialog is dismissed before the request so the progress spinner is not
				// stacked under it.
				cancelReserve();
			}
		});
		Button btn_negative=(Button) dialog.findViewById(R.id.btn_negative);
		btn_negative.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
	}
	@OnClick(R.id.btn_cancel)
	public void onCancelClick(View v){
		dialog = new Dialog_Alert(this, R.style.MyDialog);
		dialog.show();
		Button btn_positive=(Button) dialog.findViewById(R.id.btn_positive);
		btn_positive.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				cancelReserve();
			}
		});
		Button btn_negative=(Button) dialog.findViewById(R.id.btn_negative);
		btn_negative.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
	}
	/**
	 * Sends the session and a one-element array holding this reservation's code; on "00" it
	 * confirms and closes, and on "106" it clears the cached login like getData does.
	 */
	public void cancelReserve(){
		JSONArray d62 = getJSONArray();
		showProgressDialog();
		HttpUtil.getInstance()
		.getHttpUtils()
		.send(HttpRequest.HttpMethod.POST, Config.SERVER_URL,
				ParamsUtils.cancelReserve(Config.getSessionValue(this),d62),
				new RequestCallBack<String>() {
		
			@Override
			public void onSuccess(ResponseInfo<String> info) {
				dissmissProgressDialog();
				try {
					JSONObject jsonObject=new JSONObject(info.result);
					String returnCode=jsonObject.getString("returnCode");
					if(returnCode.equals("00")){
						Toast.makeText(Aty_ReserveInfo.this, "取消预订成功",Toast.LENGTH_SHORT).show();
						finish();
					}else if(returnCode.equals("106")){
						Toast.makeText(Aty_ReserveInfo.this, "请重新登录！",Toast.LENGTH_SHORT).show();
						Config.cacheSessionValue(Aty_ReserveInfo.this,null);
						Config.cacheUserPhone(Aty_ReserveInfo.this,null);
						Config.cacheLoginFlag(Aty_ReserveInfo.this,false);
						Config.cacheCarNum(Aty_ReserveInfo.this,null);
						finish();
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
			
			@Override
			public void onFailure(HttpException arg0, String arg1) {
				dissmissProgressDialog();
				Toast.makeText(Aty_ReserveInfo.this, "取消预订失败",Toast.LENGTH_SHORT).show();
			}
		});
	}
	public void goReserveNear(){
		Intent intent  = new Intent(new Intent(this, Aty_ReserveNear.class));
		// Only reached when no reservation is held, so the lot's fields are unset: the nearby lots
		// are those around the cached location.
		Map<String, String> location = Config.getLocation(this);
		// Double.valueOf throws if the cached location lacks a lat or lon entry.
		intent.putExtra("lat", Double.valueOf(location.get("lat")));
		intent.putExtra("lon", Double.valueOf(location.get("lon")));
		intent.putExtra("address", location.get("address"));
		startActivity(intent);
		// Finishing removes this screen from the back stack, so backing out of the nearby list
		// does not return to it.
		finish();
	}
	/**
	 * Builds [{"code": code}], the shape cancelReserve's request parameter takes; a put failure
	 * only prints and leaves the array empty.
	 */
	private JSONArray getJSONArray(){
		JSONObject jo_orderid=new JSONObject();
		JSONArray jsonArray=new JSONArray();
		try {
			jo_orderid.put("code", code);
			jsonArray.put(jo_orderid);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonArray;
	}
	@OnClick(R.id.btn_navi)
	public void onNaviClick(View v){
		// The route starts at the cached current location and ends at the lot coordinates from the
		// last successful load.
		Map<String, String> maps=Config.getLocation(this);
		Double curLat = Double.valueOf(maps.get("lat"));
		Double curLon = Double.valueOf(maps.get("lon"));
		mNaviStart = new NaviLatLng(curLat, curLon);//当前位置
		mNaviEnd=new NaviLatLng(parkLat, parkLng);//停车场位置
		mStartPoints.clear();
		mEndPoints.clear();
		mStartPoints.add(mNaviStart);
		mEndPoints.add(mNaviEnd);
		// Calculation is asynchronous; the spinner shown next is closed by onCalculateRouteSuccess
		// or onCalculateRouteFailure.
		AMapNavi.getInstance(this).calculateDriveRoute(mStartPoints,
				mEndPoints, null, AMapNavi.DrivingDefault);
		mRouteCalculatorProgressDialog.show();
	}
	
	/**
	 * This screen reacts only to route-calculation results; the remaining navigation callbacks are
	 * implemented empty.
	 */
	@Override
	public void onArriveDestination() {
	}

	@Override
	public void onArrivedWayPoint(int arg0) {
	}

	@Override
	public void onCalculateRouteFailure(int arg0) {
		// A failed calculation only closes the spinner; no message is shown.
		mRouteCalculatorProgressDialog.dismiss();
	}

	@Override
	public void onCalculateRouteSuccess() {
		mRouteCalculatorProgressDialog.dismiss();
		Intent gpsintent = new Intent(this,SimpleNaviActivity.class);
		// REORDER_TO_FRONT brings an existing navigation activity forward instead of stacking a
		// new one; the extras select index 2 and real rather than simulated guidance.
		gpsintent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		Bundle bd = new Bundle();
		bd.putInt("activityindex", 2);
		bd.putBoolean("isemulator", false);
		gpsintent.putExtras(bd);
		startActivity(gpsintent);
	}

	@Override
	public void onEndEmulatorNavi() {
		
	}

	@Override
	public void onGetNavigationText(int arg0, String arg1) {
		
	}

	@Override
	public void onGpsOpenStatus(boolean arg0) {
		
	}

	@Override
	public void onInitNaviFailure() {
		
	}

	@Override
	public void onInitNaviSuccess() {
		
	}

	@Override
	public void onLocationChange(AMapNaviLocation arg0) {
		
	}

	@Override
	public void onNaviInfoUpdate(NaviInfo arg0) {
		
	}

	@Override
	@Deprecated
	public void onNaviInfoUpdated(AMapNaviInfo arg0) {
		
	}

	@Override
	public void onReCalculateRouteForTrafficJam() {
		
	}

	@Override
	public void onReCalculateRouteForYaw() {
		
	}

	@Override
	public void onStartNavi(int arg0) {
		
	}

	@Override
	public void onTrafficStatusUpdate() {
		
	}
	
	/**
	 * Reuses one dialog and re-applies its settings on each call; it is not cancelable, so the
	 * user waits until the request's success or failure callback dismisses it.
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
	 * The null check covers a dismiss call when no request has shown the dialog yet.
	 */
	private void dissmissProgressDialog() {
		if (progDialog != null) {
			progDialog.dismiss();
		}
	}
}
