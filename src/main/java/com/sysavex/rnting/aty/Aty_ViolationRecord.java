/*
 * Collects a plate number, a province, a city, and the engine and frame numbers that city needs,
 * then opens the violation list screen. The province list comes from AreaUtil. onCreate preselects
 * the province whose name appears in the cached location and loads its cities. getCity posts the
 * province code, stores the returned cities in areaCities and selects the first one through
 * initCityText. initCityText records mAreaCity and shows or hides the engine and frame inputs
 * according to that city's flags. Both pickers reuse the dialog and mList fields. Picking a
 * province refetches its cities. The search validates the inputs in order and passes them on as
 * intent extras.
 */
package com.sysavex.rnting.aty;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.sysavex.rnting.Config;
import com.sysavex.rnting.R;
import com.sysavex.rnting.bean.Area;
import com.sysavex.rnting.bean.AreaCity;
import com.sysavex.rnting.dialog.Dialog_ProvinceChoose;
import com.sysavex.rnting.util.AreaUtil;
import com.sysavex.rnting.util.HttpUtil;
import com.sysavex.rnting.util.JsonParse;
import com.sysavex.rnting.util.ParamsUtils;
import com.sysavex.rnting.util.RegularUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Aty_ViolationRecord extends Activity {

	@ViewInject(R.id.et_carNum)
	EditText et_carNum;
	@ViewInject(R.id.et_EngineNum)
	EditText et_EngineNum;
	@ViewInject(R.id.et_FrameNum)
	EditText et_FrameNum;
	@ViewInject(R.id.rl_chooseprovince)
	RelativeLayout rl_chooseprovince;
	@ViewInject(R.id.rl_choosecity)
	RelativeLayout rl_choosecity;
	@ViewInject(R.id.tv_province)
	TextView tv_province;
	@ViewInject(R.id.tv_city)
	TextView tv_city;
	@ViewInject(R.id.ll_EngineNum)
	LinearLayout ll_EngineNum;
	@ViewInject(R.id.ll_FrameNum)
	LinearLayout ll_FrameNum;
	@ViewInject(R.id.btn_search)
	Button btn_search;
	@ViewInject(R.id.back)
	LinearLayout back;

	/**
	 * provinceCode starts as "00", which the province picker also treats as "no province chosen".
	 */
	String provinceCode = "00", cityCode = "00";
	private ProgressDialog progDialog = null;
	/**
	 * Replaced in onCreate by the AreaUtil province list; the province picker shows this same
	 * list.
	 */
	List<Area> areas = new ArrayList<Area>();
	/**
	 * Stays null until the first successful getCity; the city picker substitutes an empty list
	 * meanwhile.
	 */
	List<AreaCity> areaCities;
	Dialog dialog;
	ListView mList;
	AreaAdapter areaAdapter;
	CityAdapter cityAdapter;
	/**
	 * The selected city, or null until initCityText runs; the search uses it both as the "city
	 * chosen" check and for its requirement flags.
	 */
	AreaCity mAreaCity;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.aty_violationrecord);
		ViewUtils.inject(this);
		// 取出缓存的车牌号，并显示。
		et_carNum.setText(Config.getCarNum(this));
		
		// 根据定位，初始化设定省选项
		String location = (String) Config.getLocation(this).get("province");
		// Without a located province, no province is preselected.
		areas = AreaUtil.getInstance().getProvince();
		if (location != null) {
			for(int i = 0; i < areas.size(); i++) {
				// Matching uses contains, so a located value with a suffix after the area name
				// still matches, e.g. "Hubei Province" matches area "Hubei".
				if(location.contains(areas.get(i).getName())) {
					Area area = areas.get(i);
					tv_province.setText(area.getName());
					tv_province.setTextColor(getResources().getColor(
							R.color.lighttext));
					provinceCode = area.getCode();
					// Asynchronous: the city label and the input fields update only when the
					// response arrives.
					getCity();
				}
			}
		}
	}

	@OnClick(R.id.rl_chooseprovince)
	public void onChooseProvinceClick(View v) {
		dialog = new Dialog_ProvinceChoose(this, R.style.MyDialog);
		dialog.show();
		mList = dialog.findViewById(R.id.mAreaList);
		areaAdapter = new AreaAdapter();
		mList.setAdapter(areaAdapter);

		// The adapter keeps a reference to areas rather than a copy, so calling clear() on it
		// would empty the activity's province list.
		areaAdapter.add(areas);
		mList.setOnItemClickListener(new ListView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// 清空发动机号和车架号输入
				setTextToNull();

				Area area = areaAdapter.getItem(position);
				provinceCode = area.getCode();
				dialog.dismiss();
				// Choosing the "00" entry only resets the province label. mAreaCity and the city
				// label keep the previous city, but the search still stops at the placeholder
				// check.
				if (!provinceCode.equals("00")) {
					getCity();
					tv_province.setText(area.getName());
					tv_province.setTextColor(getResources().getColor(
							R.color.lighttext));
				} else {
					tv_province.setText("请选择");
					tv_province.setTextColor(getResources().getColor(
							R.color.threenine));
				}
			}
		});
	}

	@OnClick(R.id.rl_choosecity)
	public void onChooseCityClick(View v) {
		// The gate checks the province label text rather than provinceCode.
		if (!tv_province.getText().toString().equals("请选择")) {
			dialog = new Dialog_ProvinceChoose(this, R.style.MyDialog);
			dialog.show();
			mList = dialog.findViewById(R.id.mAreaList);

			cityAdapter = new CityAdapter();
			mList.setAdapter(cityAdapter);
			// While the city request is pending or after it fails, the dialog opens with an empty
			// list.
			cityAdapter.add(areaCities != null ? areaCities : new ArrayList<AreaCity>());
			mList.setOnItemClickListener(new ListView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					// 清空发动机号和车架号输入
					setTextToNull();

					// position indexes areaCities, the same list the adapter displays.
					initCityText(position);
					dialog.dismiss();
				}
			});
		} else {
			Toast.makeText(this, "请先选择省份！", Toast.LENGTH_SHORT).show();
		}
	}

	@OnClick(R.id.back)
	public void onBackClick(View v) {
		finish();
	}

	/**
	 * 清空发动机号和车架号输入
	 */
	private void setTextToNull() {
		et_EngineNum.setText("");
		et_FrameNum.setText("");
	}

	@OnClick(R.id.btn_search)
	public void onSearchClick(View v) {
		String carNum = et_carNum.getText().toString();
		String engineno = et_EngineNum.getText().toString();
		String classno = et_FrameNum.getText().toString();

		// Checks run in order and only the first failure is reported. For example, a city with
		// engine flag "1" and an empty engine field stops here even if the frame number is also
		// missing.
		if (!RegularUtil.checkCarNum(carNum)) {
			Toast.makeText(this, "请输入正确的车牌号", Toast.LENGTH_SHORT).show();
		} else if (tv_province.getText().toString().equals("请选择")) {
			Toast.makeText(this, "请选择省份", Toast.LENGTH_SHORT).show();
		} else if (mAreaCity == null) {
			Toast.makeText(this, "请选择城市", Toast.LENGTH_SHORT).show();
		} else if (mAreaCity.getEngine().equals("1") && engineno.equals("")) {
			Toast.makeText(this, "请输入发动机号", Toast.LENGTH_SHORT).show();
		} else if (mAreaCity.getClassa().equals("1") && classno.equals("")) {
			Toast.makeText(this, "请输入车架号", Toast.LENGTH_SHORT).show();
		} else {
			Intent intent = new Intent(this, Aty_ViolationRecordList.class);
			// The city code comes from the selected city object, not from the province selection.
			intent.putExtra("city_code", mAreaCity.getCity_code());
			intent.putExtra("carNum", carNum);
			intent.putExtra("engineno", engineno);
			intent.putExtra("classno", classno);
			startActivity(intent);
		}
	}

	protected void getCity() {
		showProgressDialog();
		HttpUtil.getInstance()
				.getHttpUtils()
				.send(HttpRequest.HttpMethod.POST, Config.SERVER_URL,
						ParamsUtils.getCity(provinceCode),
						new RequestCallBack<String>() {
							@Override
							public void onSuccess(ResponseInfo<String> resp) {
								dissmissProgressDialog();
								try {
									JSONObject j = new JSONObject(resp.result);
									String returnCode = j
											.getString("returnCode");
									if (returnCode.equals("00")) {
										// Only the first element of cityArray is used. An empty
										// array makes getJSONObject throw a JSONException, which
										// is only logged, and the old cities stay in place.
										JSONArray ja = j.getJSONArray("cityArray");
										JSONObject jo = ja.getJSONObject(0);
										areaCities = JsonParse.getCity(jo
												.getJSONArray("citys"));
										// A new province's cities always replace the old ones and
										// select the first, so the city resets after each province
										// change.
										initCityText(0);
									} else {
										// Any other code keeps the previously loaded cities.
										Toast.makeText(Aty_ViolationRecord.this,
												"returnCode有变", Toast.LENGTH_SHORT)
												.show();
									}
								} catch (JSONException e) {
									e.printStackTrace();
								}
							}

							@Override
							public void onFailure(HttpException arg0,
									String arg1) {
								dissmissProgressDialog();
								Toast.makeText(Aty_ViolationRecord.this,
										"连接服务器失败", Toast.LENGTH_SHORT)
										.show();
							}
						});
	}

	/**
	 * 根据Index来初始化城市标题
	 */
	public void initCityText(int Index) {
		// Index must be in range for areaCities.
		AreaCity areaCity = areaCities.get(Index);
		mAreaCity = areaCity;
		tv_city.setText(areaCity.getCity_name());
		tv_city.setTextColor(getResources().getColor(R.color.lighttext));
		cityCode = areaCity.getCity_code();

		if (areaCity.getEngine().equals("0")) {
			ll_EngineNum.setVisibility(View.GONE);
		} else {
			ll_EngineNum.setVisibility(View.VISIBLE);
			// The hint carries the required digit count, e.g. engineno "6" asks for the last 6
			// digits of the engine number.
			et_EngineNum.setHint("请输入发动机号后" + areaCity.getEngineno() + "位");
		}
		if (areaCity.getClassa().equals("0")) {
			ll_FrameNum.setVisibility(View.GONE);
		} else {
			ll_FrameNum.setVisibility(View.VISIBLE);
			// A classno of "0" asks for the full frame number with no digit count.
			if (areaCity.getClassno().equals("0"))
				et_FrameNum.setHint("请输入车架号");
			else
				et_FrameNum.setHint("请输入车架号后" + areaCity.getClassno() + "位");
		}
	}

	private void showProgressDialog() {
		if (progDialog == null)
			progDialog = new ProgressDialog(this);
		progDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progDialog.setIndeterminate(false);
		progDialog.setCancelable(false);
		progDialog.setMessage("正在搜索...");
		progDialog.show();
	}

	private void dissmissProgressDialog() {
		if (progDialog != null) {
			progDialog.dismiss();
		}
	}

	/**
	 * Adapter for the province picker. getItemId returns the position, and getView reuses recycled
	 * rows through the AreaCell tag holder.
	 */
	public class AreaAdapter extends BaseAdapter {
		AreaCell areaCell;
		List<Area> data = new ArrayList<Area>();

		public void add(List<Area> list) {
			// Clearing only when a different list arrives avoids emptying the very list being
			// installed when the same instance is passed again.
			if (data != list) {
				data.clear();
			}
			data = list;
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
		public Area getItem(int position) {
			return data.get(position);
		}

		@Override
		public long getItemId(int id) {
			return id;
		}

		@Override
		public View getView(int position, View converView, ViewGroup parent) {
			if (converView == null) {
				converView = getLayoutInflater().inflate(R.layout.item_area,
						parent, false);
				areaCell = new AreaCell();
				areaCell.tv_area_name = (TextView) converView
						.findViewById(R.id.tv_area_name);
				converView.setTag(areaCell);
			} else {
				areaCell = (AreaCell) converView.getTag();
			}
			Area area = getItem(position);
			areaCell.tv_area_name.setText(area.getName());
			return converView;
		}

		public class AreaCell {
			TextView tv_area_name;
		}
	}

	/**
	 * Same pattern as AreaAdapter, but it shows city names from AreaCity items.
	 */
	public class CityAdapter extends BaseAdapter {
		AreaCell areaCell;
		List<AreaCity> data = new ArrayList<AreaCity>();

		public void add(List<AreaCity> list) {
			if (data != list) {
				// The same-instance guard matters here, because clear() would otherwise empty
				// areaCities.
				clear();
			}
			data = list;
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
		public AreaCity getItem(int position) {
			return data.get(position);
		}

		@Override
		public long getItemId(int id) {
			return id;
		}

		@Override
		public View getView(int position, View converView, ViewGroup parent) {
			if (converView == null) {
				converView = getLayoutInflater().inflate(R.layout.item_area,
						parent, false);
				areaCell = new AreaCell();
				areaCell.tv_area_name = (TextView) converView
						.findViewById(R.id.tv_area_name);
				converView.setTag(areaCell);
			} else {
				areaCell = (AreaCell) converView.getTag();
			}
			AreaCity area = getItem(position);
			areaCell.tv_area_name.setText(area.getCity_name());
			return converView;
		}

		public class AreaCell {
			TextView tv_area_name;
		}
	}
}
