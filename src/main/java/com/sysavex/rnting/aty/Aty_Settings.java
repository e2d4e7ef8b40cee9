/*
 * Shows a settings screen with a fixed list of seven labels drawn by an inner adapter, plus a back
 * button and a logout button. The label strings are the keys for everything. initData fills the
 * adapter with them, getView chooses each row's icon by comparing the label, and onItemClick
 * chooses what to open the same way, so a label changed in one place must change in all three.
 * Logout asks for confirmation and posts the cached session to the server. On return code "00" it
 * clears the cached login data and closes the screen.
 */
package com.sysavex.rnting.aty;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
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
import com.sysavex.rnting.dialog.Dialog_Cancel;
import com.sysavex.rnting.util.HttpUtil;
import com.sysavex.rnting.util.ParamsUtils;
import com.sysavex.rnting.util.UpdateApkUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class Aty_Settings extends Activity implements AdapterView.OnItemClickListener {

	@ViewInject(R.id.back)
	LinearLayout back;

	@ViewInject(R.id.mList)
	ListView mList;

	@ViewInject(R.id.btn_logout)
	Button btn_logout;

	SettingAdapter settingAdapter;

	/**
	 * Created on the first logout attempt and reused after that; it stays null until then, which
	 * dissmissProgressDialog checks for.
	 */
	private ProgressDialog progDialog = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.aty_settings);
		// Must run after setContentView, because it fills the @ViewInject fields and binds the
		// @OnClick methods from the inflated layout; before it, mList is still null.
		ViewUtils.inject(this);
		settingAdapter = new SettingAdapter();
		mList.setAdapter(settingAdapter);
		mList.setOnItemClickListener(this);
		// Runs after setAdapter, so the notifyDataSetChanged inside add refreshes the list that is
		// already attached.
		initData();
	}

	@OnClick(R.id.back)
	public void onBackClick(View v) {
		this.finish();
	}

	// 退出登陆
	@OnClick(R.id.btn_logout)
	public void onLogout(View v) {

		// 显示登出Dialog
		final Dialog_Cancel cancel = new Dialog_Cancel(Aty_Settings.this,
				R.style.MyDialog);
		cancel.show();
		TextView tv_cancel = cancel.findViewById(R.id.tv_cancel);

		final Button btn_positive = (Button) cancel
				.findViewById(R.id.btn_positive);
		// Each button dismisses the dialog itself; only the positive one goes on to the network
		// call, and it does so after the dialog is gone.
		btn_positive.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				cancel.dismiss();
				logout();
			}
		});

		final Button btn_negative = (Button) cancel
				.findViewById(R.id.btn_negative);
		btn_negative.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				cancel.dismiss();
			}
		});

	}

	private void logout() {

		// The spinner cannot be cancelled, so the screen stays blocked until one of the two
		// callbacks below dismisses it.
		showProgressDialog();
		// A POST to the single server URL; the action is carried by the parameters ParamsUtils
		// builds from the cached session value.
		HttpUtil.getInstance()
				.getHttpUtils()
				.send(HttpRequest.HttpMethod.POST, Config.SERVER_URL,
						ParamsUtils.logOut(Config.getSessionValue(this)),
						new RequestCallBack<String>() {

							@Override
							public void onSuccess(
									ResponseInfo<String> responseInfo) {
								// Dismissed before parsing, so a malformed body, which only logs
								// the JSONException below, still frees the screen.
								dissmissProgressDialog();

								try {
									JSONObject jsonObject = new JSONObject(
											responseInfo.result);
									// getString throws JSONException when returnCode is absent,
									// which ends in the catch with no toast shown.
									String returnCode = jsonObject
											.getString("returnCode");

									if (returnCode.equals("00")) {
										// Resets every cached login value: session, phone, car
										// number and icon URL become null and the login flag
										// becomes false, then the screen closes.
										Config.cacheSessionValue(
												Aty_Settings.this, null);
										Config.cacheUserPhone(
												Aty_Settings.this, null);
										Config.cacheLoginFlag(
												Aty_Settings.this, false);
										Config.cacheCarNum(Aty_Settings.this,
												null);
										Config.cacheUserIconURL(
												Aty_Settings.this, null);
										finish();
									} else {
										Toast.makeText(Aty_Settings.this,
												"退出登录失败", Toast.LENGTH_SHORT)
												.show();
									}

								} catch (JSONException e) {
									e.printStackTrace();
								}
							}

							@Override
							public void onFailure(HttpException error,
									String msg) {
								// A transport failure only informs the user; cached login data is
								// left as it was.
								dissmissProgressDialog();
								Toast.makeText(Aty_Settings.this, "连接服务器失败",
										Toast.LENGTH_SHORT).show();
							}
						});

	}

	private void initData() {
		List<String> data = new ArrayList<String>();
		data.add("操作说明");
		data.add("检查更新");
		data.add("用户反馈");
		data.add("推荐分享");
		data.add("我的消息");
		data.add("活动");
		data.add("关于我们");
		// The adapter keeps this list by reference, so later changes to it show after the next
		// notifyDataSetChanged.
		settingAdapter.add(data);
	}

	public class SettingAdapter extends BaseAdapter {

		/**
		 * Holds the cell of the row bound most recently and is meaningful only inside getView.
		 */
		UserCell userCell;

		List<String> data;

		Drawable drawable;

		public SettingAdapter() {
			data = new ArrayList<String>();
		}

		/**
		 * This replaces the contents rather than appending to them. The old list is emptied first,
		 * unless it is the list passed, and the caller's list is then kept by reference.
		 */
		public void add(List<String> list) {
			if (data != list) {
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
		public String getItem(int position) {
			return data.get(position);
		}

		@Override
		public long getItemId(int id) {
			// The position doubles as the row id.
			return id;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parentGroup) {
			// A new row is inflated only when no recycled view is offered; its child views are
			// cached in the tag so reused rows skip the findViewById lookups.
			if (convertView == null) {
				userCell = new UserCell();
				convertView = getLayoutInflater().inflate(
						R.layout.item_usercenter, parentGroup, false);
				userCell.tv_left_text = (TextView) convertView
						.findViewById(R.id.tv_left_text);

				userCell.tv_right_text = (TextView) convertView
						.findViewById(R.id.tv_right_text);
				userCell.rl_item_user = (RelativeLayout) convertView
						.findViewById(R.id.rl_item_user);

				convertView.setTag(userCell);
			} else {
				userCell = (UserCell) convertView.getTag();
			}

			String text = getItem(position);

			userCell.tv_left_text.setText(text);

			// setCompoundDrawables draws with the drawable's own bounds, which start empty, so
			// each branch sets them to the minimum size first; without this the icon has no size.
			if (text.equals("操作说明")) {
				drawable = getResources().getDrawable(R.drawable.instruction);
				drawable.setBounds(0, 0, drawable.getMinimumWidth(),
						drawable.getMinimumHeight());
				userCell.tv_left_text.setCompoundDrawables(drawable, null, null,
						null);
				// The right text is reset in every branch because recycled rows move between
				// positions.
				userCell.tv_right_text.setText("");
			} else if (text.equals("检查更新")) {
				drawable = getResources().getDrawable(R.drawable.outlinemap);
				drawable.setBounds(0, 0, drawable.getMinimumWidth(),
						drawable.getMinimumHeight());
				userCell.tv_left_text.setCompoundDrawables(drawable, null, null,
						null);
				userCell.tv_right_text.setText("");
			} else if (text.equals("用户反馈")) {
				drawable = getResources().getDrawable(R.drawable.usercomment);
				drawable.setBounds(0, 0, drawable.getMinimumWidth(),
						drawable.getMinimumHeight());
				userCell.tv_left_text.setCompoundDrawables(drawable, null, null,
						null);
				userCell.tv_right_text.setText("");
			} else if (text.equals("推荐分享")) {
				drawable = getResources().getDrawable(R.drawable.introduce);
				drawable.setBounds(0, 0, drawable.getMinimumWidth(),
						drawable.getMinimumHeight());
				userCell.tv_left_text.setCompoundDrawables(drawable, null, null,
						null);
				userCell.tv_right_text.setText("");
			} else if (text.equals("我的消息")) {
				drawable = getResources().getDrawable(R.drawable.message);
				drawable.setBounds(0, 0, drawable.getMinimumWidth(),
						drawable.getMinimumHeight());
				userCell.tv_left_text.setCompoundDrawables(drawable, null, null,
						null);
				userCell.tv_right_text.setText("");
			} else if (text.equals("活动")) {
				drawable = getResources().getDrawable(R.drawable.activity);
				drawable.setBounds(0, 0, drawable.getMinimumWidth(),
						drawable.getMinimumHeight());
				userCell.tv_left_text.setCompoundDrawables(drawable, null, null,
						null);
				userCell.tv_right_text.setText("");

			} else {
				// Fallback branch: the about label and any label not matched above get this icon.
				drawable = getResources().getDrawable(R.drawable.aboutus);
				drawable.setBounds(0, 0, drawable.getMinimumWidth(),
						drawable.getMinimumHeight());
				userCell.tv_left_text.setCompoundDrawables(drawable, null, null,
						null);
				userCell.tv_right_text.setText("");
			}

			return convertView;
		}

		public class UserCell {
			TextView tv_left_text;
			TextView tv_right_text;
			RelativeLayout rl_item_user;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int position,
			long arg3) {
		// The label at the tapped position decides the action; a label matching no branch does
		// nothing.
		String dataString = settingAdapter.getItem(position);
		if (dataString.equals("操作说明")) {
			startActivity(new Intent(this, Aty_Instruction_Control.class));
		} else if (dataString.equals("关于我们")) {
			startActivity(new Intent(this, Aty_AboutUs.class));

		} else if (dataString.equals("推荐分享")) {
			startActivity(new Intent(this, Aty_Recomment.class));
		} else if (dataString.equals("用户反馈")) {
			startActivity(new Intent(this, Aty_UserReview.class));
		} else if (dataString.equals("检查更新")) {
			// The update check runs in place instead of opening another screen.
			UpdateApkUtil.getInstance(this, "setting").checkUpdate();
		} else if (dataString.equals("活动")) {
			startActivity(new Intent(this, Aty_RntingActivity.class));
		} else if (dataString.equals("我的消息")) {
			startActivity(new Intent(this, Aty_RntingMessage.class));
		}
	}

	private void showProgressDialog() {
		if (progDialog == null)
			progDialog = new ProgressDialog(this);
		// These settings are applied again on every call, including when the existing dialog is
		// reused.
		progDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progDialog.setIndeterminate(false);
		progDialog.setCancelable(false);
		progDialog.setMessage("正在搜索...");
		progDialog.show();
	}

	private void dissmissProgressDialog() {
		// The null check covers a dismiss call that comes before any dialog has been created.
		if (progDialog != null) {
			progDialog.dismiss();
		}
	}
}
