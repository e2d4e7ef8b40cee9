/*
 * Shows the car's current parking order, loaded from the server each time the fragment starts or
 * the user pulls to refresh, and lets the user go on to pay it. init posts an order request built
 * from the cached car number and session with type "0". On return code "00", a non-empty
 * "define62" array is parsed into currentOrder and setPage fills the views and fee fields; an
 * empty array shows the empty-state layout instead. Return code "106" clears the cached login data
 * and finishes the activity. onPayClick passes the shown amount and currentOrder's id to the
 * payment screen, so it depends on an earlier successful load.
 */
package com.sysavex.rnting.fragment;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.sysavex.rnting.Config;
import com.sysavex.rnting.R;
import com.sysavex.rnting.aty.Aty_OrderPay;
import com.sysavex.rnting.bean.Order;
import com.sysavex.rnting.util.HttpUtil;
import com.sysavex.rnting.util.JsonParse;
import com.sysavex.rnting.util.ParamsUtils;

import java.math.BigDecimal;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Frg_CurrentOrder extends Fragment {
	
	@ViewInject(R.id.pull_refresh_scrollview)
	PullToRefreshScrollView mPullRefreshScrollView;
	
	ScrollView mScrollView;
	
	@ViewInject(R.id.ll_currentOrderNull)
	LinearLayout ll_currentOrderNull;
	
	@ViewInject(R.id.tv_stopTime)
	TextView tv_stopTime;
	
	@ViewInject(R.id.tv_carPlate)
	TextView tv_carPlate;
	
	@ViewInject(R.id.tv_parkName)
	TextView tv_parkName;
	
	@ViewInject(R.id.ll_orderContent)
	LinearLayout ll_orderContent;
	
	@ViewInject(R.id.tv_stop_cost)
	TextView tv_stop_cost;
	
	@ViewInject(R.id.btn_pay)
	Button btn_pay;
	
	@ViewInject(R.id.tv_costPrice)
	TextView tv_costPrice;
	
	@ViewInject(R.id.tv_cost_pay)
	TextView tv_cost_pay;
	
	/**
	 * Set only when init parses a non-empty result; onPayClick reads its order id.
	 */
	Order currentOrder;

	/**
	 * Post-pay amount divided by 100 in setPage, e.g. 1250 becomes 12.5.
	 */
	BigDecimal totalCost;
	BigDecimal preparePay;
	/**
	 * totalCost minus preparePay, e.g. 12.5 - 10 gives 2.5; this is the amount shown as still to
	 * pay.
	 */
	BigDecimal price;
	
	@Override
	public View onCreateView(LayoutInflater inflater,
			@Nullable ViewGroup container,
			@Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.frg_currentorder, container, false);
		// Fills the @ViewInject fields, which stay null until this runs, so it must come before
		// the listener is set below.
		ViewUtils.inject(this, view);
		
		// A pull runs the same full reload as onStart.
		mPullRefreshScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ScrollView>(){
			public void onRefresh(PullToRefreshBase<ScrollView> refreshView) {
				init();
			}
			
		});
		
		mScrollView = mPullRefreshScrollView.getRefreshableView();
		return view;
	}
	
	@Override
	public void onStart() {
		super.onStart();
		// The order is fetched again whenever the fragment restarts, e.g. after coming back from
		// the payment screen, so the shown fee stays current.
		init();
	}
	
	private void init(){
		HttpUtil.getInstance().getHttpUtils()
		.send(HttpRequest.HttpMethod.POST, Config.SERVER_URL, ParamsUtils.getOrderRequest(Config.getCarNum(getActivity()),Config.getSessionValue(getActivity()),"0"), new RequestCallBack<String>() {
			public void onSuccess(ResponseInfo<String> responseInfo) {
				// Both callbacks stop the refresh indicator first, so it ends even when parsing
				// below fails.
				mPullRefreshScrollView.onRefreshComplete();
				dissmissProgressDialog();
				try {
					JSONObject allResult = new JSONObject(responseInfo.result);
					String returnCode = allResult.getString("returnCode");
					if(returnCode.equals("00")){
						JSONArray result = allResult.getJSONArray("define62");
						// An empty array means no current order, handled by the else branch.
						if(result.length()>0){
							currentOrder = JsonParse.getCurrentOrder(result);
							// A null parse leaves the previous views as they were and only shows a
							// toast.
							if (currentOrder != null) {
					    		setPage();
					    	}else {
					    		Toast.makeText(getActivity(), "解析订单有误！", Toast.LENGTH_SHORT).show();
							}
						}else {
							ll_orderContent.setVisibility(View.GONE);
							ll_currentOrderNull.setVisibility(View.VISIBLE);
						}
					}else if (returnCode.equals("106")) {
						Toast.makeText(getActivity(), "请重新登录！", Toast.LENGTH_SHORT).show();
						Config.cacheSessionValue(getActivity(), null);
						Config.cacheUserPhone(getActivity(), null);
						Config.cacheLoginFlag(getActivity(), false);
						Config.cacheCarNum(getActivity(), null);
						getActivity().finish();
					}
					
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
			
			public void onFailure(HttpException error, String msg) {
				mPullRefreshScrollView.onRefreshComplete();
				dissmissProgressDialog();
				Toast.makeText(getActivity(), "连接服务器超时", Toast.LENGTH_SHORT).show();
			}
		});
	}
	
	protected void setPage() {
		ll_orderContent.setVisibility(View.VISIBLE);
		ll_currentOrderNull.setVisibility(View.GONE);
		tv_parkName.setText(currentOrder.getParkName());
		tv_carPlate.setText("车牌号码："+currentOrder.getCarPlate());
		tv_stopTime.setText("停车时间："+currentOrder.getStopTime());
		// The prepaid amount is shown as returned, while the post-pay amount below is divided by
		// 100 before use.
		tv_costPrice.setText("预缴费用："+currentOrder.getPreparePay()+"元");
		totalCost = currentOrder.getPostPay().divide(new BigDecimal(100));
		tv_stop_cost.setText(""+totalCost);
		preparePay = currentOrder.getPreparePay();
		price = totalCost.subtract(preparePay);
		tv_cost_pay.setText(""+price);
	}
	
	@OnClick(R.id.btn_pay)
	public void onPayClick(View view){
		Intent intent = new Intent(getActivity(), Aty_OrderPay.class);
		// Sends the displayed text rather than the BigDecimal, e.g. "2.5".
		intent.putExtra("price", tv_cost_pay.getText().toString());
		intent.putExtra("orderId", currentOrder.getOrderId());
		getActivity().startActivity(intent);
	}
	
	/**
	 * Created lazily on first show and reused afterwards.
	 */
	private ProgressDialog progDialog = null;// 搜索时进度条
	
	/**
	 * 显示进度条
	 */
	private void showProgressDialog() {
		if (progDialog == null)
			progDialog = new ProgressDialog(getActivity());
		progDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progDialog.setIndeterminate(false);
		progDialog.setCancelable(false);
		progDialog.setMessage("正在搜索...");
		progDialog.show();
	}

	/**
	 * 隐藏进度条
	 */
	private void dissmissProgressDialog() {
		// The null check lets the callbacks call this even when no dialog was ever shown.
		if (progDialog != null) {
			progDialog.dismiss();
		}
	}
}
