/*
 * Phone-number login screen: the user requests an SMS code, and typing a six-character code into
 * the code box logs in automatically. Both the code request and the login are POSTs to
 * Config.SERVER_URL through the shared HttpUtil client, and each is covered by the same reused
 * progress dialog. A successful login caches the session, phone, login flag, car number and avatar
 * URL through Config, then closes the screen. The phone field is locked while a login is pending
 * and unlocked when the input or the server reply is rejected. After a code is sent, MyCount keeps
 * the code button disabled for sixty seconds.
 */
package com.sysavex.rnting.aty;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.sysavex.rnting.util.RegularUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 类描述：手机登录页面
 */
public class Aty_Login extends Activity implements TextWatcher {

	/** Host of the old server's default avatar: the setting "rnting.old.host", by default this machine's stand-in. */
	static final String ICON_HOST = System.getProperty("rnting.old.host", config.ApiConfig.BASE_URL);

	@ViewInject(R.id.btn_getcode)
	Button btn_getcode;

	@ViewInject(R.id.et_code)
	EditText et_code;

	@ViewInject(R.id.iv_close)
	ImageView iv_close;

	@ViewInject(R.id.et_phone)
	EditText et_phone;

	@ViewInject(R.id.back)
	LinearLayout back;

	/**
	 * Created on the first successful code request and restarted on each later one, so at most one
	 * countdown object exists.
	 */
	MyCount mc;
	
	private ProgressDialog progDialog = null;// 搜索时进度条

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.aty_login);
		// Injection must run before the listener is added, since et_code stays null until
		// ViewUtils fills the annotated fields.
		ViewUtils.inject(this);

		// 添加验证码监听事件，检测输入的验证码是否正确
		et_code.addTextChangedListener(this);
	}

	@OnClick({ R.id.back })
	public void onBackClick(View view) {
		finish();
	}

	/**
	 * 功能描述：点击获取验证码
	 */

	@OnClick({ R.id.btn_getcode })
	public void ongetCodeClick(View view) {
		String phone = et_phone.getText().toString();
		if (RegularUtil.checkPhone(phone)) {
			// 获取验证码
			getCode(phone);
		} else {
			Toast.makeText(Aty_Login.this, "请输入正确的手机号！", Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * 访问网络进行登陆操作
	 * 
	 * @param phone
	 * @param code
	 */
	private void login(final String phone, String code) {
		showProgressDialog();
		HttpUtil.getInstance().getHttpUtils()
				.send(HttpRequest.HttpMethod.POST, Config.SERVER_URL, ParamsUtils.getLoginJson1(phone, code), new RequestCallBack<String>() {
					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						dissmissProgressDialog();
						try {
							JSONObject local_js = new JSONObject(responseInfo.result);
							String returnCode = local_js.getString("returnCode");
							// Only returnCode "00" counts as success; any other value is shown as
							// a failed login.
							if (returnCode.equals("00")) {
								// 获取联网返回的用户手机号和session
								String json_phoneNum = local_js.getString("phoneNum");
								String json_sessionValue = local_js.getString("sessionValue");
								String json_carNum = local_js.getString("carNum");
								
								// 将请求到的信息存储到本地
								Config.cacheSessionValue(Aty_Login.this, json_sessionValue);
								Config.cacheUserPhone(Aty_Login.this, json_phoneNum);
								Config.cacheLoginFlag(Aty_Login.this, true);// 最后缓存登陆标识为真
								Config.cacheCarNum(Aty_Login.this, json_carNum);
								// 获取联网返回的个人头像
								String json_userIconURL = (local_js.getJSONArray("define62")).getJSONObject(0).getString("userIconURL");
								// An empty string or the literal text "null" falls back to the
								// default picture path appended to ICON_HOST.
								if (json_userIconURL.equals("")||json_userIconURL.equals("null")||json_userIconURL==null) {
									Config.cacheUserIconURL(Aty_Login.this, ICON_HOST + "ego/usericon/person_usercenter.png");
								} else {
									Config.cacheUserIconURL(Aty_Login.this, json_userIconURL);
								}
								// 关闭登陆页面显示
								Aty_Login.this.finish();
							} else {
								// Unlocks the phone field that onTextChanged locked before calling
								// login.
								et_phone.setEnabled(true);
								Toast.makeText(Aty_Login.this, "登录失败！", Toast.LENGTH_SHORT).show();
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}

					@Override
					public void onFailure(HttpException error, String msg) {
						dissmissProgressDialog();
						Toast.makeText(Aty_Login.this, "error:" + msg, Toast.LENGTH_SHORT).show();
					}
				});
	}

	/**
	 * 功能描述：获取验证码
	 */
	private void getCode(final String phone) {
		showProgressDialog();
		HttpUtil.getInstance().getHttpUtils()
				.send(HttpRequest.HttpMethod.POST, Config.SERVER_URL, ParamsUtils.getCodeJson(phone), new RequestCallBack<String>() {
					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						dissmissProgressDialog();
						try {
							JSONObject jos = new JSONObject(responseInfo.result);
							String returnCode = jos.getString("returnCode");
							// Other return codes show nothing and start no countdown, so the
							// button stays usable.
							if (returnCode.equals("00")) {
								Toast.makeText(Aty_Login.this, "验证码已发送至:" + phone, Toast.LENGTH_SHORT).show();
								if (mc == null) {
									// A 60,000 ms timer ticking every 1,000 ms; calling start() on
									// the existing timer begins the full sixty seconds again.
									mc = new MyCount(60 * 1000, 1000);
								}
								mc.start();
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}

					@Override
					public void onFailure(HttpException error, String msg) {
						dissmissProgressDialog();
						Toast.makeText(Aty_Login.this, "获取验证码失败，请稍后再试！", Toast.LENGTH_SHORT)
								.show();
					}
				});
	}

	/**
	 * 使用ProgressDialog展示搜索过程
	 */
	private void showProgressDialog() {
		// One dialog instance is kept and reshown, and its settings are applied again on each
		// call.
		if (progDialog == null)
			progDialog = new ProgressDialog(this);
		progDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progDialog.setIndeterminate(false);
		progDialog.setCancelable(false);
		progDialog.setMessage("正在搜索...");
		progDialog.show();
	}

	/**
	 * 隐藏ProgressDialog
	 */
	private void dissmissProgressDialog() {
		if (progDialog != null) {
			progDialog.dismiss();
		}
	}

	@Override
	public void afterTextChanged(Editable s) {

	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	/**
	 * 对填写的验证码进行判断
	 */
	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		String code = s.toString().trim();
		// Fires on every change that leaves exactly six characters after trimming, so retyping a
		// digit at full length starts another login.
		if (code.length() == 6) {
			// Locks the number while it is checked and sent, so the code is not sent for a number
			// the user then edits.
			et_phone.setEnabled(false);
			String phone = et_phone.getText().toString().trim();
			if (!RegularUtil.checkPhone(phone)) {
				et_phone.setEnabled(true);
				Toast.makeText(Aty_Login.this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
			} else {
				// Only when both RegularUtil checks pass does the request go out; every other path
				// unlocks the phone field again.
				if (RegularUtil.checkCode(code)) {
					login(phone, code);
				} else {
					et_phone.setEnabled(true);
					Toast.makeText(Aty_Login.this, "请输入正确的6位数验证码", Toast.LENGTH_SHORT).show();
				}
			}
		}
	}

	class MyCount extends CountDownTimer {

		public MyCount(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);
		}

		@Override
		public void onTick(long millisUntilFinished) {
			btn_getcode.setEnabled(false);
			// Shows whole seconds left, rounded down: 59,400 ms shows as "59 S".
			btn_getcode.setText(millisUntilFinished / 1000 + " S");
		}

		@Override
		public void onFinish() {
			// Re-enables the button so a new code can be requested.
			btn_getcode.setEnabled(true);
			btn_getcode.setText("获取验证码");
		}
	}
}
