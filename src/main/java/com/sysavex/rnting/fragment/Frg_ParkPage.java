/*
 * Shows one parking lot as a page of a paged set and starts either in-app driving navigation or
 * the lot's detail screen from it. The owner calls setParkPage before the view is built;
 * onCreateView injects the views and init fills them, and an mTotal of zero shows an empty
 * placeholder instead. A tap on ll_navi asks the shared AMapNavi instance for a driving route from
 * the location returned by Config.getLocation to the lot. The result comes back through the
 * AMapNaviListener callbacks, which init registers and onDestroyView removes under the same mTotal
 * check. A tap on ll_parkInfo opens Aty_ParkInfo with the lot's fields as extras.
 */
package com.sysavex.rnting.fragment;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.model.AMapNaviInfo;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.NaviLatLng;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.sysavex.rnting.Config;
import com.sysavex.rnting.R;
import com.sysavex.rnting.aty.Aty_ParkInfo;
import com.sysavex.rnting.bean.Park;
import com.sysavex.rnting.navi.SimpleNaviActivity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Map;

public class Frg_ParkPage extends Fragment implements AMapNaviListener {

	private Park mPark;
	/**
	 * Zero-based position of this page and the page count; an mTotal of zero means there is no
	 * lot, and mPark is then never read.
	 */
	int mPage, mTotal;
	@ViewInject(R.id.tv_parkName)
	TextView parkName;
	@ViewInject(R.id.tv_left)
	TextView tv_left;
	@ViewInject(R.id.tv_right)
	TextView tv_right;
	@ViewInject(R.id.tv_parkRest)
	TextView parkRest;
	@ViewInject(R.id.tv_parkDistance)
	TextView parkDistance;
	@ViewInject(R.id.price)
	TextView tv_price;
	@ViewInject(R.id.pricedec)
	TextView tv_pricedesc;
	@ViewInject(R.id.tv_parkPrice)
	TextView parkPrice;

	@ViewInject(R.id.ll_navi)
	LinearLayout ll_navi;

	@ViewInject(R.id.ll_parkInfo)
	LinearLayout ll_parkInfo;
	
	@ViewInject(R.id.ll_notnull)
	LinearLayout ll_notnull;

	Aty_ParkInfo parkInfo;

	/**
	 * Created in init only when mTotal > 0, which is also the condition for the click that shows
	 * it and for registering the callbacks that dismiss it.
	 */
	private ProgressDialog mRouteCalculatorProgressDialog;
	/**
	 * Reused one-element point lists for calculateDriveRoute; onNaviClick clears them first so
	 * repeated taps do not pile up extra points.
	 */
	private ArrayList<NaviLatLng> mStartPoints = new ArrayList<NaviLatLng>();
	private ArrayList<NaviLatLng> mEndPoints = new ArrayList<NaviLatLng>();

	private NaviLatLng mNaviStart;
	private NaviLatLng mNaviEnd;

	/**
	 * Must be called before onCreateView, because init reads these fields once when the view is
	 * built; a later call does not refresh the shown text.
	 */
	public void setParkPage(Park parkPage, int page, int total) {
		mPage = page;
		mTotal = total;
		mPark = parkPage;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
			@Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.appmain_text_item, container, false);
		// Injection has to run before init, which writes to the @ViewInject fields and would find
		// them null otherwise.
		ViewUtils.inject(this, view);
		init();
		return view;
	}

	@OnClick(R.id.ll_navi)
	public void onNaviClick(View v) {
		if (mTotal > 0) {
			Map<String, String> location = Config.getLocation(getActivity());
			// The stored "lat" and "lon" strings are parsed here; a missing or non-numeric value
			// makes Double.valueOf throw.
			Double locationLat = Double.valueOf(location.get("lat")), locationLng = Double
					.valueOf(location.get("lon"));

			mNaviStart = new NaviLatLng(locationLat, locationLng);
			// Park keeps its coordinates as strings, so they are parsed back to doubles for the
			// route end point.
			mNaviEnd = new NaviLatLng(
					Double.valueOf(mPark.getLat()).doubleValue(),
					Double.valueOf(mPark.getLng()).doubleValue());

			mStartPoints.clear();
			mEndPoints.clear();
			mStartPoints.add(mNaviStart);
			mEndPoints.add(mNaviEnd);
			// The result arrives later in onCalculateRouteSuccess or onCalculateRouteFailure, and
			// both dismiss the dialog shown next.
			AMapNavi.getInstance(getActivity()).calculateDriveRoute(
					mStartPoints, mEndPoints, null, AMapNavi.DrivingDefault);
			mRouteCalculatorProgressDialog.show();
		}
	}

	@OnClick(R.id.ll_parkInfo)
	public void onClickParkName(View v) {
		if (mTotal > 0) {
			Intent intent = new Intent(getActivity(), Aty_ParkInfo.class);
			intent.putExtra("CCMC", mPark.getParkName());
			intent.putExtra("KCW", mPark.getParkRest());
			intent.putExtra("ZCW", mPark.getParkTotal());
			intent.putExtra("CCDZ", mPark.getParkAddress());
			intent.putExtra("CCFL", mPark.getParkType());
			intent.putExtra("distance", mPark.getParkDistance());
			intent.putExtra("BTTCJG", mPark.getParkDayPrice());
			intent.putExtra("WSTCJG", mPark.getParkNightPrice());
			intent.putExtra("lat", mPark.getLat());
			intent.putExtra("lon", mPark.getLng());
			intent.putExtra("CCID", mPark.getParkId());
			intent.putExtra("CCTP", mPark.getParkImage());
			// Repay is divided by 100 and sent as text, so 150 arrives as "1.5"; dividing by 100
			// always gives a terminating decimal, so divide does not throw here.
			intent.putExtra("REPAY",
					"" + mPark.getRepay().divide(new BigDecimal(100)));
			intent.putExtra("ISRESER", mPark.getIsReser());
			startActivity(intent);
		}
	}

	private void init() {
		if (mTotal > 0) {
			AMapNavi.getInstance(getActivity()).setAMapNaviListener(this);

			mRouteCalculatorProgressDialog = new ProgressDialog(getActivity());
			mRouteCalculatorProgressDialog.setCancelable(true);
			ll_parkInfo.setVisibility(View.VISIBLE);

			parkName.setText(mPark.getParkName());
			parkName.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
			parkRest.setText(mPark.getParkRest() + "");

			parkDistance.setText(mPark.getParkDistance());

			// getPrice returns "内部车场" for text it cannot match, and in that case the price and its
			// description labels are hidden.
			String p = getPrice(mPark.getParkDayPrice());

			if (p.equals("内部车场")) {
				parkPrice.setText("内部车场");
				tv_price.setVisibility(View.GONE);
				tv_pricedesc.setVisibility(View.GONE);
			} else {
				parkPrice.setText(p);
				tv_price.setVisibility(View.VISIBLE);
				tv_pricedesc.setVisibility(View.VISIBLE);
			}
			
			// The edge markers take the transport color on the first and last pages and white
			// elsewhere; with mTotal 1 and mPage 0, both ends use transport.
			if (mPage == 0) {
				tv_left.setBackgroundColor(getResources().getColor(
						R.color.transport));
			} else {
				tv_left.setBackgroundColor(getResources().getColor(
						R.color.white));
			}
			if (mPage == mTotal - 1) {
			tv_right.setBackgroundColor(getResources().getColor(
					R.color.transport));
			} else {
			
				tv_right.setBackgroundColor(getResources().getColor(
					R.color.white));
			}
		} else {
			// Empty state: placeholder name, info row hidden and both edge markers in the
			// transport color.
			parkName.setText("暂无车场");
			ll_parkInfo.setVisibility(View.GONE);
			tv_left.setBackgroundColor(getResources().getColor(
					R.color.transport));
			tv_right.setBackgroundColor(getResources().getColor(
					R.color.transport));
		}

	}

	/**
	 * Turns a price description into a per-hour amount as text by testing keywords in order, and
	 * the first match wins. Empty text gives "无价格", text matching no keyword gives "内部车场", and a
	 * parse or index failure leaves the starting "1.5".
	 */
	private String getPrice(String p) {
		String price = "1.5";
		try {
			if (p.equals("")) {
				price = "无价格";
			} else {
				if (p.contains("首小时内")) {
					// The amount starts after the four-character "首小时内" prefix and is multiplied
					// by 4, so "首小时内1元/15分钟" gives "4.0".
					String s = p.substring(4, p.indexOf("元"));
					Double a = Double.valueOf(s);
					a = a * 4;
					price = String.valueOf(a);
				} else if (p.contains("分钟") && !p.contains("首小时")) {
					String s = p.substring(0, p.indexOf("元"));
					String s2 = p.substring(p.indexOf("/") + 1,
							p.indexOf("分钟"));
					if (!s2.equals("")) {
						// Units per hour: "1元/15分钟" gives 60/15 = 4 and "4.0", and a 90-minute
						// unit gives 60/90 of the amount.
						double s3 = 60.0 / Integer.valueOf(s2);
						price = String.valueOf(Double.valueOf(s) * s3);
					} else {
						// With nothing between "/" and "分钟", the amount is taken per minute, so
						// "2元/分钟" gives "120.0".
						price = String.valueOf(Double.valueOf(s) * 60);
					}
				} else if (p.contains("0.5小时") || p.contains("半小时")) {
					String s = p.substring(0, p.indexOf("元"));
					Double a = Double.valueOf(s);
					// Half-hour prices are doubled, so "3元/半小时" gives "6.0".
					a = a * 2;
					price = String.valueOf(a);
				} else if (p.contains("1小时") || p.contains("每小时")) {
					String s = p.substring(0, p.indexOf("元"));
					// Hourly prices pass through as parsed, so "5元/1小时" gives "5.0".
					price = String.valueOf(Double.valueOf(s));
				} else if (p.contains("2小时")) {
					String s = p.substring(0, p.indexOf("元"));
					Double a = Double.valueOf(s);
					// Two-hour prices are halved, so "5元/2小时" gives "2.5".
					a = a / 2;
					price = String.valueOf(a);
				} else {
					price = "内部车场";
				}
			}
		} catch (NumberFormatException n) {

		} catch (StringIndexOutOfBoundsException e) {
		}
		return price;
	}

	@Override
	public void onArriveDestination() {

	}

	@Override
	public void onArrivedWayPoint(int arg0) {

	}

	@Override
	public void onCalculateRouteFailure(int arg0) {
		// Only the dialog is closed; the failure code is not shown to the user.
		mRouteCalculatorProgressDialog.dismiss();
	}

	@Override
	public void onCalculateRouteSuccess() {
		mRouteCalculatorProgressDialog.dismiss();
		Intent intent = new Intent(getActivity(), SimpleNaviActivity.class);
		// REORDER_TO_FRONT brings an existing SimpleNaviActivity forward instead of stacking a
		// second one.
		intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		Bundle bundle = new Bundle();
		bundle.putInt("activityindex", 2);
		bundle.putBoolean("isemulator", false);
		intent.putExtras(bundle);
		startActivity(intent);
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

	@Override
	public void onDestroyView() {
		if (mTotal > 0) {
			// Removal uses the same mTotal check that guarded registration in init, so empty
			// pages, which never registered, skip the call.
			AMapNavi.getInstance(getActivity()).removeAMapNaviListener(this);
		}
		super.onDestroyView();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

}
