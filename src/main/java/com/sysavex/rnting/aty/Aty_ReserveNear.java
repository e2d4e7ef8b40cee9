/*
 * Lists parking lots near a point passed in the start intent and lets the user open a lot's
 * details or start a reservation. onCreate reads the intent extras, init builds the reference
 * position and adapter, then getData posts the search and hands the parsed lots to ParkAdapter.
 * getView works out each row's distance and display price and binds a reserve button that checks
 * login and plate. It then asks the server about open orders before gotoReserve opens the booking
 * screen. One ProgressDialog is shared by both requests: it is shown before each send and
 * dismissed first thing in every success and failure callback.
 */
package com.sysavex.rnting.aty;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.sysavex.rnting.Config;
import com.sysavex.rnting.R;
import com.sysavex.rnting.bean.Park;
import com.sysavex.rnting.util.HttpUtil;
import com.sysavex.rnting.util.JsonParse;
import com.sysavex.rnting.util.ParamsUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Aty_ReserveNear extends Activity implements AdapterView.OnItemClickListener{
	@ViewInject(R.id.back)
	LinearLayout back;
	@ViewInject(R.id.mList)
	ListView mList;
	
	@ViewInject(R.id.iv_sawtooth)
	ImageView iv_sawtooth;
	
	@ViewInject(R.id.tv_parkAddress)
	TextView tv_parkAddress;
	
	ParkAdapter parkAdapter;
	/**
	 * Created on first use by showProgressDialog and reused for every later request.
	 */
	private ProgressDialog progDialog = null;// 进度条
	/**
	 * Built with the "0.0" pattern in init; getView uses it to format kilometre distances to one
	 * decimal.
	 */
	DecimalFormat df;
	String address;
	/**
	 * Search centre from the "lat" and "lon" extras, 0 when an extra is absent; getData sends it
	 * as one "lng,lat" string, longitude first.
	 */
	Double lat;
	Double lng;
	/**
	 * Reference point for row distances, read from Config.getLocation in init rather than from lat
	 * and lng.
	 */
	LatLng latLng;
	String distance;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.aty_reservenear);
		// Injection must run before mList is used on the next lines, because the annotated fields
		// stay null until then.
		ViewUtils.inject(this);
		lat = getIntent().getDoubleExtra("lat", 0);
		lng = getIntent().getDoubleExtra("lon", 0);
		address = getIntent().getStringExtra("address");
		mList.setOnItemClickListener(this);
		// init must come before getData, because the adapter and df it creates are used when the
		// response rows are drawn.
		init();
		getData();
	}
	private void init(){
		Map<String, String> map = Config.getLocation(this);
		// Both stored values are parsed with Double.valueOf, so a missing or non-numeric "lat" or
		// "lon" entry throws here and stops onCreate.
		latLng = new LatLng(Double.valueOf(map.get("lat")).doubleValue(),Double.valueOf(map.get("lon")).doubleValue());
		df = new DecimalFormat("0.0");
		parkAdapter = new ParkAdapter();
		mList.setAdapter(parkAdapter);
	}
	@OnClick(R.id.back)
	public void onBackClick(View v){
		finish();
	}
	private void getData(){
		showProgressDialog();
		// The centre goes out as a single "lng,lat" string with longitude first; the other two
		// arguments are passed through as given.
		HttpUtil.getInstance().getHttpUtils().send(HttpRequest.HttpMethod.POST, Config.SERVER_URL, ParamsUtils.getChechangMsgJosn("15",lng+","+lat,"1000"), new RequestCallBack<String>() {
			@Override
			public void onSuccess(ResponseInfo<String> arg0) {
				dissmissProgressDialog();
				List<Park> list = JsonParse.getParks(arg0.result);
				// Rows and the address header appear only when at least one lot came back; an
				// empty result hides the header and leaves the adapter's previous rows untouched.
				if(list.size()>0){
					tv_parkAddress.setVisibility(View.VISIBLE);
					iv_sawtooth.setVisibility(View.VISIBLE);
					tv_parkAddress.setText(address);
					parkAdapter.add(list);
				}else{
					tv_parkAddress.setVisibility(View.GONE);
					iv_sawtooth.setVisibility(View.GONE);
					Toast.makeText(Aty_ReserveNear.this, "附近没有停车场", Toast.LENGTH_SHORT).show();
				}
			}	
			@Override
			public void onFailure(HttpException arg0, String arg1) {
				dissmissProgressDialog();
				Toast.makeText(Aty_ReserveNear.this, "无法连接到服务器", Toast.LENGTH_SHORT).show();
			}
		});
	}
	private void showProgressDialog() {
		if (progDialog == null) 
			progDialog = new ProgressDialog(this);
		progDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progDialog.setIndeterminate(false);
		// Not cancelable, so the spinner stays up until a callback calls dissmissProgressDialog.
		progDialog.setCancelable(false);
		progDialog.setMessage("正在搜索...");
		progDialog.show();
	}
	private void dissmissProgressDialog(){
		if(progDialog!=null)
			progDialog.dismiss();
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
		Park park = parkAdapter.getItem(position);
		Intent intent = new Intent(Aty_ReserveNear.this, Aty_ParkInfo.class);
		intent.putExtra("CCMC", park.getParkName());
		intent.putExtra("KCW", park.getParkRest());
		intent.putExtra("ZCW", park.getParkTotal());
		intent.putExtra("CCDZ", park.getParkAddress());
		intent.putExtra("CCFL", park.getParkType());
		// This is the text getView stored on this Park when its row was last drawn, in kilometres
		// with one decimal.
		intent.putExtra("distance", park.getParkDistance());
		intent.putExtra("BTTCJG", park.getParkDayPrice());
		intent.putExtra("WSTCJG", park.getParkNightPrice());
		intent.putExtra("lat", park.getLat());
		intent.putExtra("lon", park.getLng());
		intent.putExtra("CCID", park.getParkId());
		intent.putExtra("CCTP", park.getParkImage());
		// Repay is scaled down by 100 for display, e.g. 250 becomes "2.5"; dividing by 100 always
		// terminates, so divide without a rounding mode cannot throw here.
		intent.putExtra("REPAY", ""+park.getRepay().divide(new BigDecimal(100)));
		intent.putExtra("ISRESER", park.getIsReser());
		startActivity(intent);
	}
	public class ParkAdapter extends BaseAdapter{
		List<Park> parks = new ArrayList<Park>();
		/**
		 * A single holder field is shared by all getView calls; each call repoints it at the views
		 * of the row being bound.
		 */
		ParkCell parkCell;
		/**
		 * Empties the current list, unless it is the list passed, then keeps the caller's list by
		 * reference instead of copying it.
		 */
		public void add(List<Park> list){
			if (this.parks != list) {
				clear();
			}
			this.parks = list;
			notifyDataSetChanged();
		}
		public void clear(){
			parks.clear();
		}
		@Override
		public int getCount() {
			return parks.size();
		}
		@Override
		public Park getItem(int position) {
			return parks.get(position);
		}
		@Override
		public long getItemId(int id) {
			return id;
		}
		/**
		 * Scratch position reused by each getView call for the lot being measured.
		 */
		LatLng parkLatLng;
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Row views are inflated once and their children cached in the tag, so recycled rows
			// skip the findViewById lookups.
			if(convertView==null){
				convertView = getLayoutInflater().inflate(R.layout.item_reserve_near, parent,false);
				parkCell = new ParkCell();
				parkCell.btn_reserve = convertView.findViewById(R.id.btn_reserve);
				parkCell.iv_parkImage = convertView.findViewById(R.id.iv_parkImage);
				parkCell.rb_comment = convertView.findViewById(R.id.rb_comment);
				parkCell.tv_cost = convertView.findViewById(R.id.tv_cost);
				parkCell.tv_distance = convertView.findViewById(R.id.tv_distance);
				parkCell.tv_parkName = convertView.findViewById(R.id.tv_parkName);
				parkCell.tv_restPark = convertView.findViewById(R.id.tv_restPark);
				convertView.setTag(parkCell);
			}else{
				parkCell = (ParkCell) convertView.getTag();
			}
			final Park park = getItem(position);		
			parkCell.tv_parkName.setText(park.getParkName());
			String price = getPrice(park.getParkDayPrice());
			// A non-empty description that matches no pattern comes back as "内部车场" and is shown as
			// "0"; an empty one shows "无价格" as is.
			if(price.equals("内部车场")){
				parkCell.tv_cost.setText("0");
			}else{
				parkCell.tv_cost.setText(price);
			}
			parkCell.tv_restPark.setText(park.getParkRest());
			parkLatLng = new LatLng(Double.valueOf(park.getLat()).doubleValue(), Double.valueOf(park.getLng()).doubleValue());
			// calculateLineDistance gives metres, so 1234 m becomes 1.234 and df formats it as
			// "1.2"; the text is also saved on the Park for onItemClick.
			park.setParkDistance(df.format(AMapUtils.calculateLineDistance(latLng, parkLatLng)/1000));
			parkCell.tv_distance.setText(park.getParkDistance());
			parkCell.rb_comment.setRating(5);
			// A fresh listener is set on every bind, so a recycled button always acts on the Park
			// of its current row.
			parkCell.btn_reserve.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Checks run in order: not logged in, then no bound plate, and only after both
					// pass does the server request go out.
					if(!Config.getLoginFlag(Aty_ReserveNear.this)){
						Toast.makeText(Aty_ReserveNear.this, "请先登录", Toast.LENGTH_SHORT).show();
					}else if(Config.getCarNum(Aty_ReserveNear.this)==null){
						Toast.makeText(Aty_ReserveNear.this, "请先绑定车牌", Toast.LENGTH_SHORT).show();
					}else{
						getOrderInfo(park);
					}
				}
			});
			return convertView;
		}
		protected void getOrderInfo(final Park park) {
			showProgressDialog();
			// The query uses the cached plate and session value and shares the progress dialog
			// with getData.
			HttpUtil.getInstance().getHttpUtils().send(HttpRequest.HttpMethod.POST, Config.SERVER_URL, ParamsUtils.getOrderRequest(Config.getCarNum(Aty_ReserveNear.this),Config.getSessionValue(Aty_ReserveNear.this),"0"), new RequestCallBack<String>() {
				@Override
				public void onSuccess(ResponseInfo<String> arg0) {
					// Dismissed before parsing, so a JSONException still hides the spinner.
					dissmissProgressDialog();
					try {
						JSONObject responseJson = new JSONObject(arg0.result);
						String returnCode = responseJson.getString("returnCode");
						// Only "00" and "106" are handled; any other code just closes the dialog
						// with no message.
						if(returnCode.equals("00")){
							// With "00" the define62 array must be present, otherwise getJSONArray
							// throws and the tap ends with only a printed stack trace.
							JSONArray array = responseJson.getJSONArray("define62");
							if(array.length()>0){//有未完成订单
								Toast.makeText(Aty_ReserveNear.this, "有未完成订单，暂时不能预订!", Toast.LENGTH_SHORT).show();
							}else{
								gotoReserve(park);
							}
						}else if(returnCode.equals("106")){
							Toast.makeText(Aty_ReserveNear.this, "请重新登录！", Toast.LENGTH_SHORT).show();
							// Session, phone, login flag and plate are all cleared before this
							// screen finishes.
							Config.cacheSessionValue(Aty_ReserveNear.this, null);
							Config.cacheUserPhone(Aty_ReserveNear.this, null);
							Config.cacheLoginFlag(Aty_ReserveNear.this, false);
							Config.cacheCarNum(Aty_ReserveNear.this, null);
							finish();
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
				@Override
				public void onFailure(HttpException arg0, String arg1) {
					dissmissProgressDialog();
					Toast.makeText(Aty_ReserveNear.this, "连接服务器超时", Toast.LENGTH_SHORT).show();
				}
			});
		}
		protected void gotoReserve(Park park) {
			Intent intent = new Intent(Aty_ReserveNear.this, Aty_Reserve.class);
			intent.putExtra("CCID", park.getParkId());
			intent.putExtra("CCMC", park.getParkName());
			intent.putExtra("CCDZ", park.getParkAddress());
			intent.putExtra("lat", park.getLat());
			intent.putExtra("lon", park.getLng());
			// Same hundredth scaling of repay as onItemClick, passed on as a string.
			intent.putExtra("REPAY", ""+park.getRepay().divide(new BigDecimal(100)));
			startActivity(intent);
		}
		/**
		 * Turns a price description into a per-hour figure. Earlier branches win, and a
		 * NumberFormatException or a missing "元" leaves the default "1.5".
		 */
		private String getPrice(String price){
			String priceReturn = "1.5";
			try{
				if(price.equals("")){
					priceReturn = "无价格";
				}else if(price.contains("首小时内")){
					// The number is read from index 4 up to the first "元"; "首小时内2元" gives "2" and
					// then 8.0.
					String priceNum = price.substring(4, price.indexOf("元"));
					Double a = Double.valueOf(priceNum)*4;
					priceReturn = String.valueOf(a);
				}else if(price.contains("分钟")&&!price.contains("首小时")){
					String priceNum = price.substring(0, price.indexOf("元"));
					String priceTime = price.substring(price.indexOf("/")+1, price.indexOf("分钟"));
					double hour;
					if(!priceTime.equals("")){
						// Units per hour: "1元/15分钟" gives 60/15 = 4, so "4.0". A 90-minute unit
						// gives 60/90 of the price.
						hour = 60.0/Integer.valueOf(priceTime);
						priceReturn = String.valueOf(Double.valueOf(priceNum)*hour);
					}else{
						// With nothing between "/" and "分钟" the price counts per minute: "1元/分钟"
						// gives 60.0.
						priceReturn = String.valueOf(Double.valueOf(priceNum)*60);
					}
				}else if(price.contains("0.5小时")||price.contains("半小时")){
					// Reads the text before the first "元": "3元/半小时" gives 6.0.
					String priceNum = price.substring(0, price.indexOf("元"));
					Double a = Double.valueOf(priceNum)*2;
					priceReturn = String.valueOf(a);
				}else if(price.contains("1小时")||price.contains("每小时")){
					String priceNum = price.substring(0, price.indexOf("元"));
					// The price is already hourly: "10元/1小时" gives "10.0".
					priceReturn = String.valueOf(Double.valueOf(priceNum));
				}else if(price.contains("2小时")){
					String priceNum = price.substring(0, price.indexOf("元"));
					// Halved to an hourly figure: "10元/2小时" gives "5.0".
					Double a = Double.valueOf(priceNum)/2;
					priceReturn = String.valueOf(a);
				}else{
					priceReturn = "内部车场";
				}
			}catch(NumberFormatException e){
			}catch(StringIndexOutOfBoundsException e){
			}
			return priceReturn;
		}
		
		/**
		 * Holds one row's child views and is stored in that row's tag.
		 */
		public class ParkCell{
			ImageView iv_parkImage;
			TextView tv_parkName,tv_restPark,tv_cost,tv_distance,btn_reserve;
			RatingBar rb_comment;
		}
	}
	
}
