/*
 * Shows a legend for the parking map: fourteen text rows, each next to the icon it describes.
 * onCreate sets the layout, lets xUtils fill the annotated views, attaches ControlAdapter and
 * calls initData, which hands the adapter its list of descriptions. getView writes each
 * description into its row and picks the icon by comparing that text against the same strings, so
 * the strings serve as both display text and keys.
 */
package com.sysavex.rnting.aty;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.sysavex.rnting.R;

import java.util.ArrayList;
import java.util.List;

public class Aty_Instruction_Control extends Activity {

	@ViewInject(R.id.mList)
	ListView mList;

	@ViewInject(R.id.back)
	LinearLayout back;
	@OnClick(R.id.back)
	public void onBackClick(View view) {
		finish();
	}

	ControlAdapter controlAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.aty_instructioncontrol);
		// Injection must follow setContentView, since it looks up the annotated ids in that
		// layout, and must come before mList is used below.
		ViewUtils.inject(this);
		controlAdapter = new ControlAdapter();
		mList.setAdapter(controlAdapter);
		initData();
	}

	/**
	 * Rows appear in the order of these adds, and every string must match a branch in getView
	 * character for character to get its icon.
	 */
	private void initData() {
		List<String> data = new ArrayList<String>();
		data.add("绿色图标代表空车位数量>10的停车场");
		data.add("黄色图标代表空车位数量<=10的停车场");
		data.add("红色图标代表停车场停满，无空闲车位");
		data.add("图标内数字代表空余车位数量");
		data.add("绿色图标处于选中状态");
		data.add("红色图标处于选中状态");
		data.add("黄色图标处于选中状态");
		data.add("标注当前地图区域中心位置");
		data.add("定位当前位置");
		data.add("代表路况关闭图标");
		data.add("代表路况开启图标");
		data.add("代表附近显示有空车位的停车场");
		data.add("代表显示附近所有停车场");
		data.add("语音搜索停车场图标");
		controlAdapter.add(data);
	}

	public class ControlAdapter extends BaseAdapter {
		/**
		 * Starts as an empty list, so getCount returns 0 until initData calls add.
		 */
		List<String> data = new ArrayList<String>();

		/**
		 * Replaces the list by reference, and clear() empties the previous list first, unless it is
		 * the list passed.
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
		public long getItemId(int position) {
			return position;
		}

		/**
		 * Holds the row being bound in the current getView call and is reassigned on every call.
		 */
		ControlCell controlCell;

		@Override
		public View getView(int position, View convertView, ViewGroup parentGroup) {
			// A new row is inflated once, and its TextView and ImageView are cached in a
			// ControlCell set as its tag. A recycled row reads the tag back and skips
			// findViewById.
			if (convertView == null) {
				convertView = getLayoutInflater().inflate(R.layout.item_instructioncontrol, parentGroup, false);
				controlCell = new ControlCell();
				controlCell.tv_name = convertView.findViewById(R.id.tv_name);
				controlCell.iv_left = convertView.findViewById(R.id.iv_left);
				convertView.setTag(controlCell);
			} else {
				controlCell = (ControlCell) convertView.getTag();
			}
			String instruction = getItem(position);
			controlCell.tv_name.setText(instruction);
			// Comparisons use the full text, including the full-width comma and the > and <=
			// signs, so any edit to a string in initData needs the same edit here.
			if (instruction.equals("绿色图标代表空车位数量>10的停车场")) {
				// The icon is set as the background, so it is stretched to the ImageView's bounds.
				controlCell.iv_left.setBackgroundResource(R.drawable.markergreen);
			} else if (instruction.equals("黄色图标代表空车位数量<=10的停车场")) {
				controlCell.iv_left.setBackgroundResource(R.drawable.markeryellow);
			} else if (instruction.equals("红色图标代表停车场停满，无空闲车位")) {
				controlCell.iv_left.setBackgroundResource(R.drawable.markerred);
			} else if (instruction.equals("图标内数字代表空余车位数量")) {
				controlCell.iv_left.setBackgroundResource(R.drawable.instruction_rest);
			} else if (instruction.equals("绿色图标处于选中状态")) {
				controlCell.iv_left.setBackgroundResource(R.drawable.instruction_green_car);
			} else if (instruction.equals("红色图标处于选中状态")) {
				controlCell.iv_left.setBackgroundResource(R.drawable.instruction_red_car);
			} else if (instruction.equals("黄色图标处于选中状态")) {
				controlCell.iv_left.setBackgroundResource(R.drawable.instruction_yellow_car);
			} else if (instruction.equals("标注当前地图区域中心位置")) {
				controlCell.iv_left.setBackgroundResource(R.drawable.location_marker);
			} else if (instruction.equals("定位当前位置")) {
				controlCell.iv_left.setBackgroundResource(R.drawable.currentlocation);
			} else if (instruction.equals("代表路况关闭图标")) {
				controlCell.iv_left.setBackgroundResource(R.drawable.roadconditionclose);
			} else if (instruction.equals("代表路况开启图标")) {
				controlCell.iv_left.setBackgroundResource(R.drawable.roadconditionopen);
			} else if (instruction.equals("代表附近显示有空车位的停车场")) {
				controlCell.iv_left.setBackgroundResource(R.drawable.reservationiv);
			} else if (instruction.equals("代表显示附近所有停车场")) {
				controlCell.iv_left.setBackgroundResource(R.drawable.allpark);
			} else if (instruction.equals("语音搜索停车场图标")) {
				controlCell.iv_left.setBackgroundResource(R.drawable.instruction_phone);
			}
			return convertView;
		}

		/**
		 * Caches the two child views of a row so that a recycled row needs no new lookups.
		 */
		public class ControlCell {
			TextView tv_name;
			ImageView iv_left;
		}

	}

}
