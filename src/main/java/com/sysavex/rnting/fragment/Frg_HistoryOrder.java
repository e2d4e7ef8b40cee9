/*
 * Lists the car's finished parking orders and marks whether any still await a comment. init posts
 * an order request of type "1"; on return code "00", a non-empty "define62" array is parsed into
 * orders that replace the adapter's list, and setDot shows the activity's dot view when any order
 * has comment state "0". An empty array hides the dot and shows the empty-state text, and return
 * code "106" clears the cached login data and finishes the activity. HistoryOrderAdapter renders
 * each order and, for uncommented orders, opens the comment screen with that order's park, amount
 * and time.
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
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.sysavex.rnting.Config;
import com.sysavex.rnting.R;
import com.sysavex.rnting.aty.Aty_ParkComment;
import com.sysavex.rnting.bean.Order;
import com.sysavex.rnting.util.HttpUtil;
import com.sysavex.rnting.util.JsonParse;
import com.sysavex.rnting.util.ParamsUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Frg_HistoryOrder extends Fragment{

	@ViewInject(R.id.tv_history_order_null)
	TextView tv_history_order_null;
	
	@ViewInject(R.id.mlist)
	PullToRefreshListView mList;
	
	HistoryOrderAdapter historyOrderAdapter;
	
	/**
	 * Lives in the hosting activity's layout, not in this fragment's view.
	 */
	View dot;
	
	@Override
	public View onCreateView(LayoutInflater inflater,@Nullable ViewGroup container,@Nullable Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.frg_historyorder, container, false);
		ViewUtils.inject(this,v);
		initView();
		return v;
	}
	
	private void initView() {
		// Looked up through the activity, so setDot and the empty branch of init rely on the
		// activity layout containing R.id.dot.
		dot = getActivity().findViewById(R.id.dot);
		mList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>(){

			@Override
			public void onRefresh(PullToRefreshBase<ListView> refreshView) {
				init();
			}
		});
		
		// Only shows a toast; reaching the end loads no further page.
		mList.setOnLastItemVisibleListener(new PullToRefreshBase.OnLastItemVisibleListener(){

			@Override
			public void onLastItemVisible() {
				Toast.makeText(getActivity(), "已经到底了", Toast.LENGTH_SHORT).show();
			}
			
		});
		
		mList.setScrollingWhileRefreshingEnabled(true);
		// With a single OnRefreshListener, pulling from either end calls the same init and reloads
		// the whole list.
		mList.setMode(PullToRefreshBase.Mode.BOTH);
		ListView realList = mList.getRefreshableView();
		historyOrderAdapter = new HistoryOrderAdapter();
		realList.setAdapter(historyOrderAdapter);
	}

	@Override
	public void onStart() {
		super.onStart();
		// Shows the refresh indicator for the first load; onRefreshComplete in either callback
		// hides it.
		mList.setRefreshing(true);
		init();
	}
	
	private void init(){
		HttpUtil.getInstance().getHttpUtils()
		.send(HttpRequest.HttpMethod.POST, Config.SERVER_URL, ParamsUtils.getOrderRequest(Config.getCarNum(getActivity()),Config.getSessionValue(getActivity()),"1"), new RequestCallBack<String>() {
			public void onSuccess(ResponseInfo<String> responseInfo) {
				mList.onRefreshComplete();
				dissmissProgressDialog();
				try {
					JSONObject allResult = new JSONObject(responseInfo.result);
					String returnCode = allResult.getString("returnCode");
					if(returnCode.equals("00")){
						JSONArray result = allResult.getJSONArray("define62");
						if(result.length()>0){
							tv_history_order_null.setVisibility(View.GONE);
							List<Order> mOrders = JsonParse.getHistoryOrder(result);
							// Replaces the rows with the new list instead of appending, so
							// repeated pulls do not duplicate orders.
							historyOrderAdapter.add(mOrders);
							setDot(mOrders);
						}else {
							// In this branch the adapter keeps whatever rows it showed before;
							// only the dot and the empty text change.
							dot.setVisibility(View.GONE);
							tv_history_order_null.setVisibility(View.VISIBLE);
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
				mList.onRefreshComplete();
				dissmissProgressDialog();
				Toast.makeText(getActivity(), "连接服务器超时", Toast.LENGTH_SHORT).show();
			}
		});
	}

	/**
	 * flag becomes true at the first order with comment state "0" and is never reset, so one such
	 * order among, e.g., five shows the dot.
	 */
	protected void setDot(List<com.sysavex.rnting.bean.Order> mOrders) {
		Boolean flag = false;
		for (int i = 0; i < mOrders.size(); i++) {
			Order order = mOrders.get(i);
			if(order.getCommentState().equals("0")){
				flag = true;
				continue;
			}
		}
		if(flag){
			dot.setVisibility(View.VISIBLE);
		}else {
			dot.setVisibility(View.GONE);
		}
	}

	public class HistoryOrderAdapter extends BaseAdapter{
			
		/**
		 * Starts empty, so getCount is 0 until the first successful load.
		 */
		List<Order> mOrders = new ArrayList<Order>();
		
		/**
		 * The old list is emptied, unless it is the list passed, then the caller's list is kept by
		 * reference. The next add will therefore clear the list passed in here.
		 */
		public void add(List<Order> mOrders) {
			if (this.mOrders != mOrders) {
				clear();
			}
			this.mOrders = mOrders;
			notifyDataSetChanged();
		}
		
		public void clear(){
			mOrders.clear();
		}
		
		@Override
		public int getCount() {
			return mOrders.size();
		}

		@Override
		public Order getItem(int position) {
			return mOrders.get(position);
		}

		@Override
		public long getItemId(int id) {
			// The row position doubles as the item id.
			return id;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parentGroup) {
			final HistoryOrderCell historyOrderCell;
			// Child views are looked up only when a row is first inflated; recycled rows get them
			// back from the tag.
			if(convertView==null){
				convertView = getActivity().getLayoutInflater().inflate(R.layout.item_history_order, parentGroup, false);
				historyOrderCell = new HistoryOrderCell();
				historyOrderCell.btn_comment = convertView.findViewById(R.id.btn_comment);
				historyOrderCell.iv_parkImage = convertView.findViewById(R.id.iv_parkImage);
				historyOrderCell.tv_comment = convertView.findViewById(R.id.tv_comment);
				historyOrderCell.tv_park_name = convertView.findViewById(R.id.tv_park_name);
				historyOrderCell.tv_price = convertView.findViewById(R.id.tv_price);
				convertView.setTag(historyOrderCell);
			}else {
				historyOrderCell = (HistoryOrderCell) convertView.getTag();
			}

			// Final so the click listener below captures this row's order, not whichever order the
			// recycled view shows later.
			final Order order = getItem(position);
			historyOrderCell.tv_park_name.setText(order.getParkName());
			// tv_price shows the park address and tv_comment shows the stop time.
			historyOrderCell.tv_price.setText(order.getParkAddress());
			historyOrderCell.tv_comment.setText(order.getStopTime());
			
			// Comment state "0" marks an order not yet commented, which gets an active button.
			if(order.getCommentState().equals("0")){
				historyOrderCell.btn_comment.setText("评价");
				historyOrderCell.btn_comment.setBackgroundResource(R.drawable.selector_btn_comment);
				historyOrderCell.btn_comment.setTextColor(getResources().getColor(R.color.white));
				historyOrderCell.btn_comment.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View arg0) {
						Intent intent = new Intent(getActivity(), Aty_ParkComment.class);
						intent.putExtra("orderId", order.getOrderId());
						intent.putExtra("parkinglotId", order.getParkId());
						intent.putExtra("parkinglotName", order.getParkName());
						intent.putExtra("parkinglotAddress", order.getParkAddress());
						// Same conversion as the current-order total, e.g. a post-pay of 800 is
						// sent as "8".
						intent.putExtra("amount", ""+order.getPostPay().divide(new BigDecimal(100)));
						intent.putExtra("time", order.getStopTime());
						getActivity().startActivity(intent);
					}
				});
			}else{
				historyOrderCell.btn_comment.setText("已评价");
				historyOrderCell.btn_comment.setBackgroundResource(R.color.transport);
				historyOrderCell.btn_comment.setTextColor(getResources().getColor(R.color.lightgreen));
				// recycled rows may still carry the listener of an uncommented order
				historyOrderCell.btn_comment.setOnClickListener(null);
			}
			
			return convertView;
		}
		
		/**
		 * View holder stored as the row view's tag.
		 */
		public class HistoryOrderCell{
			ImageView iv_parkImage;
			TextView tv_park_name;
			TextView tv_price;
			TextView tv_comment;
			Button btn_comment;
		}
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
		if (progDialog != null) {
			progDialog.dismiss();
		}
	}
}
