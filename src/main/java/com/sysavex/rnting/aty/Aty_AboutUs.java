/*
 * Shows an about screen with the app version and a three-row list, where tapping a row opens a
 * call dialog or the intro pager. onCreate sets the layout, lets xUtils fill the annotated views,
 * attaches AboutUsAdapter with this activity as click listener, and then calls initData for the
 * version text and row labels. Each label string is both the text shown and the key that getView
 * and onItemClick compare with equals. A label changed in initData must therefore be changed in
 * both methods as well.
 */
package com.sysavex.rnting.aty;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.sysavex.rnting.Config;
import com.sysavex.rnting.R;
import com.sysavex.rnting.dialog.Dialog_Call;

import java.util.ArrayList;
import java.util.List;

public class Aty_AboutUs extends Activity implements AdapterView.OnItemClickListener {

	@ViewInject(R.id.mList)
	ListView mList;

	@ViewInject(R.id.back)
	LinearLayout back;
	@OnClick(R.id.back)
	public void onBackClick(View view) {
		finish();
	}
	@ViewInject(R.id.tv_version)
	TextView tv_version;

	AboutUsAdapter aboutUsAdapter;
	Dialog callDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.aty_aboutus);
		// Injection looks up the annotated ids in the layout set just above, so it must follow
		// setContentView and come before mList is used below.
		ViewUtils.inject(this);
		aboutUsAdapter = new AboutUsAdapter();
		mList.setAdapter(aboutUsAdapter);
		mList.setOnItemClickListener(this);
		// Runs after the adapter is attached, so the notifyDataSetChanged inside add() redraws the
		// list with the three rows.
		initData();

	}

	private void initData() {
		tv_version.setText("版本号" + Config.getVersion(this));
		List<String> data = new ArrayList<String>();
		data.add("客服电话");
		data.add("欢迎页");
		data.add("给我评分");
		aboutUsAdapter.add(data);
	}

	public class AboutUsAdapter extends BaseAdapter {
		List<String> data = new ArrayList<String>();

		/**
		 * Takes the caller's list by reference instead of copying it. clear() empties the previous
		 * list first, unless it is the list passed.
		 */
		public void add(List<String> data) {
			if (this.data != data) {
				clear();
			}
			this.data = data;
			notifyDataSetChanged();
		}

		public void clear() {
			data.clear();
		}

		Drawable drawable;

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
			return id;
		}

		/**
		 * Holds the row being bound in the current getView call; it is reassigned on every call
		 * and means nothing between calls.
		 */
		UserCell userCell;

		@Override
		public View getView(int position, View convertView, ViewGroup parentGroup) {
			// A fresh row is inflated once, and its two TextViews are cached in a UserCell set as
			// its tag. A recycled row reads that tag back and skips the lookups.
			if (convertView == null) {
				convertView = getLayoutInflater().inflate(R.layout.item_aboutus, parentGroup, false);
				userCell = new UserCell();
				userCell.tv_left_text = convertView.findViewById(R.id.tv_left_text);
				userCell.tv_right_text = convertView.findViewById(R.id.tv_right_text);
				convertView.setTag(userCell);
			} else {
				userCell = (UserCell) convertView.getTag();
			}
			String text = getItem(position);
			if (text.equals("客服电话")) {
				userCell.tv_left_text.setText(text);
				userCell.tv_right_text.setText("400-000-0000");
				drawable = getResources().getDrawable(R.drawable.call);// 在这里获取图片
				// setCompoundDrawables draws with the drawable's own bounds, so they are first set
				// to its minimum size; without bounds the icon would not appear.
				drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());// 设置边界
				userCell.tv_right_text.setCompoundDrawables(drawable, null, null, null);// 画在左边
			} else if (text.equals("欢迎页")) {
				userCell.tv_left_text.setText(text);
				userCell.tv_right_text.setText("");
			} else if (text.equals("给我评分")) {
				userCell.tv_left_text.setText(text);
				userCell.tv_right_text.setText("");
			}

			return convertView;
		}

		public class UserCell {
			RelativeLayout rl_item_user;
			TextView tv_left_text;
			TextView tv_right_text;
		}

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		String data = aboutUsAdapter.getItem(position);
		if (data.equals("客服电话")) {
			callDialog = new Dialog_Call(Aty_AboutUs.this, R.style.MyDialog);
			callDialog.show();
			// The buttons are looked up only after show(), because a Dialog has built its content
			// by its first show, whether the layout is set in the constructor or in onCreate.
			Button btn_positive = callDialog.findViewById(R.id.btn_positive);
			btn_positive.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					callDialog.dismiss();
					// ACTION_DIAL only opens the dialer with the number filled in, so it needs no call
					// permission.
					Intent intent = new Intent(Intent.ACTION_DIAL,Uri.parse("tel:4000000000"));  
					startActivity(intent);
				}
			});
			Button btn_negative = callDialog.findViewById(R.id.btn_negative);
			btn_negative.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					callDialog.dismiss();
				}
			});
		} else if (data.equals("欢迎页")) {
			// Setting the show extra to true makes Aty_Instruction build its pages with the
			// two-argument Frg_Instruction constructor.
			Intent intent = new Intent(this, Aty_Instruction.class);
			intent.putExtra("show", true);
			startActivity(intent);
		}
	}

}
