/*
 * Lists the traffic violations of one plate. onCreate reads the plate and the city, engine and
 * frame values from the starting intent and posts the query through the shared HTTP client. On a
 * "00" answer it parses wzArray into the violations list and refreshes the adapter. The adapter
 * reads the outer violations field on every call, so replacing the list is enough for the view to
 * see the new rows. Tapping a row copies that violation's fields into extras for
 * Aty_ViolationRecordInfo.
 */
package com.sysavex.rnting.aty;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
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
import com.sysavex.rnting.bean.Violation;
import com.sysavex.rnting.util.HttpUtil;
import com.sysavex.rnting.util.JsonParse;
import com.sysavex.rnting.util.ParamsUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Violations of the plate that Aty_ViolationRecord asked for (msgType 1015); a row opens its detail.
 */
public class Aty_ViolationRecordList extends Activity implements AdapterView.OnItemClickListener {

	@ViewInject(R.id.mList)
	ListView mList;
	@ViewInject(R.id.back)
	LinearLayout back;

	String carNum;
	/**
	 * Starts empty, so the adapter reports zero rows until the answer arrives; onSuccess replaces
	 * this list with the parsed one rather than filling it.
	 */
	List<Violation> violations = new ArrayList<Violation>();
	ViolationAdapter adapter = new ViolationAdapter();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.aty_violationrecordlist);
		// Must run before the list is used, because mList and back stay null until
		// ViewUtils.inject fills them.
		ViewUtils.inject(this);
		mList.setAdapter(adapter);
		mList.setOnItemClickListener(this);
		Intent intent = getIntent();
		// Kept in a field because onItemClick passes it on to the detail screen.
		carNum = intent.getStringExtra("carNum");
		HttpUtil.getInstance().getHttpUtils().send(HttpRequest.HttpMethod.POST, Config.SERVER_URL,
				ParamsUtils.getViolationRecord(intent.getStringExtra("city_code"), carNum,
						intent.getStringExtra("engineno"), intent.getStringExtra("classno")),
				new RequestCallBack<String>() {
					@Override
					public void onSuccess(ResponseInfo<String> resp) {
						try {
							JSONObject j = new JSONObject(resp.result);
							// Any returnCode other than "00" shows the server's returnMSG and
							// leaves the list as it was.
							if (j.getString("returnCode").equals("00")) {
								violations = JsonParse.getViolation(j.getJSONArray("wzArray"));
								adapter.notifyDataSetChanged();
								// An empty wzArray still counts as success: the list is cleared
								// and a toast says there are no records.
								if (violations.isEmpty()) {
									Toast.makeText(Aty_ViolationRecordList.this, "暂无违章记录", Toast.LENGTH_SHORT).show();
								}
							} else {
								Toast.makeText(Aty_ViolationRecordList.this, j.getString("returnMSG"), Toast.LENGTH_SHORT).show();
							}
						} catch (JSONException e) {
							// A malformed or incomplete answer ends here with only a stack trace,
							// and no toast is shown.
							e.printStackTrace();
						}
					}

					@Override
					public void onFailure(HttpException error, String msg) {
						Toast.makeText(Aty_ViolationRecordList.this, "连接服务器失败", Toast.LENGTH_SHORT).show();
					}
				});
	}

	@OnClick(R.id.back)
	public void onBackClick(View v) {
		finish();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// position indexes the same list the adapter counted, so it matches the row that was
		// tapped.
		Violation v = violations.get(position);
		Intent intent = new Intent(this, Aty_ViolationRecordInfo.class);
		intent.putExtra("carNum", carNum);
		intent.putExtra("handled", v.getHandled());
		intent.putExtra("time", v.getDate());
		intent.putExtra("address", v.getArea());
		intent.putExtra("act", v.getAct());
		intent.putExtra("fen", v.getFen());
		intent.putExtra("money", v.getMoney());
		startActivity(intent);
	}

	public class ViolationAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return violations.size();
		}

		@Override
		public Violation getItem(int position) {
			return violations.get(position);
		}

		@Override
		public long getItemId(int position) {
			// The row position doubles as the id, so an id names the same violation only until the
			// list is replaced.
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				// Reuses convertView when the ListView recycles a row and inflates the platform's
				// two-line layout only for new rows.
				convertView = getLayoutInflater().inflate(android.R.layout.simple_list_item_2, parent, false);
			}
			Violation v = getItem(position);
			((TextView) convertView.findViewById(android.R.id.text1)).setText(v.getDate() + "  " + v.getAct());
			((TextView) convertView.findViewById(android.R.id.text2)).setText(v.getArea());
			return convertView;
		}
	}
}
