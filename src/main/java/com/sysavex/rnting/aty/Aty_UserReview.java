/*
 * Lets the user type feedback text and submit it to the server. A commit click trims the input,
 * ignores it if empty, and otherwise builds a one-element JSON array holding the text, a timestamp
 * and the cached phone number. It then shows a blocking spinner and posts the array with the
 * cached session value. The callback always dismisses the spinner first. On code "00" it confirms
 * and closes the screen; on "106" it clears the cached login values and closes.
 */
package com.sysavex.rnting.aty;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import com.sysavex.rnting.util.HttpUtil;
import com.sysavex.rnting.util.ParamsUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Aty_UserReview extends Activity {
	@ViewInject(R.id.et_txt)
	EditText et_txt;
	@ViewInject(R.id.btn_commit)
	Button btn_commit;
	@ViewInject(R.id.back)
	LinearLayout back;
	/**
	 * Created lazily on the first submission, then reused and reconfigured by each later
	 * showProgressDialog call.
	 */
	private ProgressDialog progDialog = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.aty_userreview);
		// Must run after setContentView so the @ViewInject fields and @OnClick handlers bind to
		// the inflated layout; before this the view fields are null.
		ViewUtils.inject(this);
	}

	@OnClick(R.id.back)
	public void onBackClick(View v) {
		finish();
	}

	@OnClick(R.id.btn_commit)
	public void onCommitClick(View v) {
		String et_txt_value = et_txt.getText().toString().trim();
		// Whitespace-only input trims to "", so for example "   " sends no request and shows no
		// message.
		if (!et_txt_value.equals("")) {
			requestData(et_txt_value);
		}
	}

	private void requestData(String content) {
		// Uses 24-hour hours, so half past two in the afternoon appears as 14:30:00 in the time
		// part.
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
				"yyyy-MM-dd HH:mm:ss", Locale.getDefault());
		String date = simpleDateFormat
				.format(Calendar.getInstance().getTime());
		JSONArray ja = getJSONArray(content, date);
		// The spinner is not cancelable, so commit cannot be pressed again until one of the
		// callbacks dismisses it.
		showProgressDialog();
		HttpUtil.getInstance().getHttpUtils()
				.send(HttpRequest.HttpMethod.POST, Config.SERVER_URL,
						ParamsUtils.requestUserReview(Config.getSessionValue(this), ja),
						new RequestCallBack<String>() {
							@Override
							public void onSuccess(ResponseInfo<String> resp) {
								dissmissProgressDialog();
								try {
									JSONObject j = new JSONObject(resp.result);
									String returnCode = j
											.getString("returnCode");
									// Codes are compared as strings; any other code, such as
									// "105", leaves the screen open with no message.
									if (returnCode.equals("00")) {
										Toast.makeText(Aty_UserReview.this, "反馈成功",
												Toast.LENGTH_SHORT).show();
										finish();
									} else if (returnCode.equals("106")) {
										Toast.makeText(Aty_UserReview.this, "请重新登录！",
												Toast.LENGTH_SHORT).show();
										// Clears the cached session, phone, login flag and car
										// number together, so no partial login state is left
										// behind.
										Config.cacheSessionValue(Aty_UserReview.this, null);
										Config.cacheUserPhone(Aty_UserReview.this, null);
										Config.cacheLoginFlag(Aty_UserReview.this, false);
										Config.cacheCarNum(Aty_UserReview.this, null);
										finish();
									}

								} catch (JSONException e) {
									// A malformed response is only logged; the spinner is already
									// gone and the screen stays open.
									e.printStackTrace();
								}
							}

							@Override
							public void onFailure(HttpException exception,
									String arg1) {
								dissmissProgressDialog();
							}
						});
	}

	/**
	 * If any put throws, the catch skips ja.put, and an empty array is returned and still sent.
	 */
	private JSONArray getJSONArray(String content, String date) {
		JSONObject j = new JSONObject();
		JSONArray ja = new JSONArray();
		try {
			j.put("content", content);
			j.put("date", date);
			j.put("phone", Config.getUserPhone(this));
			ja.put(j);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return ja;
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
}
