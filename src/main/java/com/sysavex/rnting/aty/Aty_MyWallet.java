/*
 * Wallet menu listing three entries (points, parking tickets and credit cards), each of which
 * opens its own screen when tapped. initData hands the titles to WalletAdapter, which draws each
 * row from item_usercenter with an icon chosen by the title text. The same title strings pick both
 * the icon in getView and the target screen in onItemClick, so they must match exactly in all
 * three places.
 */
package com.sysavex.rnting.aty;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.sysavex.rnting.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：我的钱包
 */
public class Aty_MyWallet extends Activity implements AdapterView.OnItemClickListener {
	WalletAdapter walletAdapter;

	@ViewInject(R.id.mList)
	ListView mList;
	@ViewInject(R.id.back)
	LinearLayout back;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.aty_mywallet);
		ViewUtils.inject(this);
		walletAdapter = new WalletAdapter();
		mList.setAdapter(walletAdapter);
		mList.setOnItemClickListener(this);
		// Runs after the adapter is attached; add() calls notifyDataSetChanged, so the list fills
		// once the data arrives.
		initData();
	}
	private void initData() {
		List<String> data = new ArrayList<String>();
		data.add("我的积分");
		data.add("我的停车券");
		data.add("我的信用卡");
		walletAdapter.add(data);
	}

	@OnClick({ R.id.back })
	public void onBackClick(View view) {
		finish();
	}
	//钱包列表的条目点击事件拦截
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Dispatch is by title text, not position; a title without a branch here does nothing when
		// tapped.
		String title = walletAdapter.getItem(position);
		if (title.equals("我的积分")) {
			startActivity(new Intent(Aty_MyWallet.this, Aty_MyIntergraval.class));
		} else if (title.equals("我的停车券")) {
			startActivity(new Intent(Aty_MyWallet.this, Aty_ParkTicket.class));
		} else if (title.equals("我的信用卡")) {
			startActivity(new Intent(Aty_MyWallet.this, Aty_CreditCard.class));
		}
	}

	/**
	 * 类描述：钱包列表的适配器
	 */
	public class WalletAdapter extends BaseAdapter {
		List<String> data = new ArrayList<String>();
		/**
		 * userCell and drawable are scratch fields reused by every getView call, not per-row
		 * state.
		 */
		UserCell userCell;
		Drawable drawable;

		/**
		 * Replaces the data rather than appending to it. The old list is emptied first, unless
		 * it is the list passed.
		 */
		public void add(List<String> data) {
			if (this.data != data) {
				// initData passes a fresh list, so here the adapter's initial empty list is
				// cleared and dropped.
				clear();
			}
			this.data = data;
			notifyDataSetChanged();
		}

		public void clear() {
			data.clear();
		}

		@Override
		public int getCount() {
			return data.size();
		}

		@Override
		public String getItem(int position) {
			return data.get(position);
		}

		@Override
		public long getItemId(int id) {
			// Row ids are just positions; the click handler does not use them.
			return id;
		}

		@SuppressLint("NewApi")
		@Override
		public View getView(int position, View view, ViewGroup parent) {
			// A new row inflates the layout and caches its views in a UserCell tag; a recycled row
			// reuses that tag, so findViewById runs once per row view.
			if (view == null) {
				userCell = new UserCell();
				view = getLayoutInflater().inflate(R.layout.item_usercenter, parent, false);
				userCell.tv_left_text = view.findViewById(R.id.tv_left_text);
				userCell.tv_right_text = view.findViewById(R.id.tv_right_text);
				userCell.rl_item_user = view.findViewById(R.id.rl_item_user);
				view.setTag(userCell);
			} else {
				userCell = (UserCell) view.getTag();
			}
			String text = getItem(position);
			userCell.tv_left_text.setText(text);

			// Each known title sets its icon and clears the right-hand text; a title with no
			// branch keeps whatever icon and right text the recycled row had before.
			if (text.equals("我的积分")) {
				drawable = getResources().getDrawable(R.drawable.myintergral);
				// setCompoundDrawables draws nothing without bounds, so they are set to the
				// drawable's own minimum size.
				drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
				userCell.tv_left_text.setCompoundDrawables(drawable, null, null, null);
				userCell.tv_right_text.setText("");
			} else if (text.equals("我的停车券")) {
				drawable = getResources().getDrawable(R.drawable.quan);
				drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
				userCell.tv_left_text.setCompoundDrawables(drawable, null, null, null);
				userCell.tv_right_text.setText("");
			} else if (text.equals("我的信用卡")) {
				drawable = getResources().getDrawable(R.drawable.mybankcard);
				drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
				userCell.tv_left_text.setCompoundDrawables(drawable, null, null, null);
				userCell.tv_right_text.setText("");
			}

			return view;
		}

		public class UserCell {
			TextView tv_left_text;
			TextView tv_right_text;
			RelativeLayout rl_item_user;
		}
	}

}
