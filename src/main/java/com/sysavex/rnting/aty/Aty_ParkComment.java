/*
 * Collects four star ratings for a parking lot after an order and posts them to the server.
 * onCreate reads the order and lot details from the Intent; init fills the header, sets every bar
 * to 4 and hooks each bar to its rating field and label, then getCommentParam fetches the rating
 * criteria. When they arrive they are kept in parkCommentBases and their names label the bars.
 * Confirming copies the ratings onto those criteria, builds one request per criterion and sends
 * them through requestCommentData, which closes the screen on success. Both requests share one
 * progress dialog and the same session-expiry handling.
 */
package com.sysavex.rnting.aty;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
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
import com.sysavex.rnting.bean.ParkCommentBase;
import com.sysavex.rnting.bean.ParkCommentRequest;
import com.sysavex.rnting.util.HttpUtil;
import com.sysavex.rnting.util.JsonParse;
import com.sysavex.rnting.util.ParamsUtils;
import com.sysavex.rnting.view.RatingBarView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Aty_ParkComment extends Activity {

	@ViewInject(R.id.back) LinearLayout back;

	@ViewInject(R.id.tv_park_name) TextView tv_park_name;

	@ViewInject(R.id.tv_parkAddress) TextView tv_parkAddress;

	@ViewInject(R.id.tv_comment1) TextView tv_comment1;

	@ViewInject(R.id.tv_comment2) TextView tv_comment2;

	@ViewInject(R.id.tv_comment3) TextView tv_comment3;

	@ViewInject(R.id.tv_comment4) TextView tv_comment4;

	@ViewInject(R.id.tv_rb_comment1) TextView tv_rb_comment1;

	@ViewInject(R.id.tv_rb_comment2) TextView tv_rb_comment2;

	@ViewInject(R.id.tv_rb_comment3) TextView tv_rb_comment3;

	@ViewInject(R.id.tv_rb_comment4) TextView tv_rb_comment4;

	@ViewInject(R.id.tv_price) TextView tv_price;

	@ViewInject(R.id.rb_comment1) RatingBarView rb_comment1;

	@ViewInject(R.id.rb_comment2) RatingBarView rb_comment2;

	@ViewInject(R.id.rb_comment3) RatingBarView rb_comment3;

	@ViewInject(R.id.rb_comment4) RatingBarView rb_comment4;

	@ViewInject(R.id.btn_confirm) Button btn_confirm;

	/**
	 * The ratings start at 4 to match the bars' initial setStar(4, ...), so confirming without
	 * touching a bar submits 4 for each.
	 */
	float rating1 = 4f;

	float rating2 = 4f;

	float rating3 = 4f;

	float rating4 = 4f;

	/**
	 * All taken from Intent extras; parkId and orderId are copied into every submitted request.
	 */
	String parkId, parkName, parkAddress, orderAmount, time, orderId;

	/**
	 * Null until getCommentParam succeeds; initBase and onConfirmClick index it 0 to 3, so at
	 * least four criteria are needed.
	 */
	List<ParkCommentBase> parkCommentBases;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.aty_parkcomment);
		ViewUtils.inject(this);
		orderId = getIntent().getStringExtra("orderId");
		parkId = getIntent().getStringExtra("parkinglotId");
		parkName = getIntent().getStringExtra("parkinglotName");
		parkAddress = getIntent().getStringExtra("parkinglotAddress");
		orderAmount = getIntent().getStringExtra("amount");
		time = getIntent().getStringExtra("time");
		init();
	}

	private void init() {
		tv_park_name.setText(parkName);
		tv_parkAddress.setText(parkAddress);
		// tv_price is filled from the time extra.
		tv_price.setText(time);
		rb_comment1.setStar(4, false);
		rb_comment2.setStar(4, false);
		rb_comment3.setStar(4, false);
		rb_comment4.setStar(4, false);
		rb_comment1
				.setOnRatingListener(new RatingBarView.OnRatingListener() {

					@Override
					public void onRating(Object bindObject, int RatingScore) {
						// Each listener stores the integer score in its float field and relabels
						// the matching text view, so field and label change together.
						rating1 = RatingScore;
						setTextView(tv_rb_comment1, RatingScore);
					}
				});
		rb_comment2
				.setOnRatingListener(new RatingBarView.OnRatingListener() {

					@Override
					public void onRating(Object bindObject, int RatingScore) {
						rating2 = RatingScore;
						setTextView(tv_rb_comment2, RatingScore);
					}
				});
		rb_comment3
				.setOnRatingListener(new RatingBarView.OnRatingListener() {

					@Override
					public void onRating(Object bindObject, int RatingScore) {
						rating3 = RatingScore;
						setTextView(tv_rb_comment3, RatingScore);
					}
				});
		rb_comment4
				.setOnRatingListener(new RatingBarView.OnRatingListener() {

					@Override
					public void onRating(Object bindObject, int RatingScore) {
						rating4 = RatingScore;
						setTextView(tv_rb_comment4, RatingScore);
					}
				});
		// The fetch runs last, after the listeners are set; the criterion labels stay unset until
		// it returns.
		getCommentParam();
	}

	private void getCommentParam() {
		showProgressDialog();
		HttpUtil.getInstance().getHttpUtils()
				.send(HttpRequest.HttpMethod.POST, Config.SERVER_URL,
						ParamsUtils.getCommentParam(Config.getSessionValue(Aty_ParkComment.this), parkId),
						new RequestCallBack<String>() {

							@Override
							public void onSuccess(
									ResponseInfo<String> responseInfo) {
								// Dismissed before parsing so the dialog closes on every success
								// path, including a parse error.
								dissmissProgressDialog();
								try {
									JSONObject localJSONObject = new JSONObject(
											responseInfo.result);
									String returnCode = localJSONObject
											.getString("returnCode");
									// Return code 00 means the criteria arrived; 106 clears the
									// cached session, phone, login flag and car number; any other
									// code is dropped without a message.
									if (returnCode.equals("00")) {
										JSONArray jsonArray = localJSONObject
												.getJSONArray("define62");
										// The criteria come from the define62 array of the
										// response.
										parkCommentBases = JsonParse
												.getCommentBases(jsonArray);
										initBase();
									} else if (returnCode.equals("106")) {
										// session失效，请重新登录
										Toast.makeText(Aty_ParkComment.this,
												"请重新登录！", Toast.LENGTH_SHORT)
												.show();
										Config.cacheSessionValue(Aty_ParkComment.this, null);
										Config.cacheUserPhone(Aty_ParkComment.this, null);
										Config.cacheLoginFlag(Aty_ParkComment.this, false);
										Config.cacheCarNum(Aty_ParkComment.this, null);
									}
								} catch (JSONException e) {
									// A malformed body is only logged, and parkCommentBases keeps
									// its previous value.
									e.printStackTrace();
								}

							}

							@Override
							public void onFailure(HttpException error,
									String msg) {
								// On a network failure the dialog is closed and only a toast is
								// shown; nothing is retried.
								dissmissProgressDialog();
								Toast.makeText(Aty_ParkComment.this, "连接服务器失败",
										Toast.LENGTH_SHORT).show();
							}
						});
	}

	protected void initBase() {
		// Labels are taken in server order, and fewer than four criteria throws
		// IndexOutOfBoundsException.
		tv_comment1.setText(parkCommentBases.get(0).getBaseName());
		tv_comment2.setText(parkCommentBases.get(1).getBaseName());
		tv_comment3.setText(parkCommentBases.get(2).getBaseName());
		tv_comment4.setText(parkCommentBases.get(3).getBaseName());
	}

	public void setTextView(TextView tv, float rating) {
		// Maps a score onto five labels by the ranges up to 1, 2, 3, 4 and 5; e.g. 3 gets the
		// third label and 3.5 the fourth, while a value above 5 leaves the text unchanged.
		if (rating <= 1) {
			tv.setText("非常差");
		} else if (1 < rating && rating <= 2) {
			tv.setText("较差");
		} else if (2 < rating && rating <= 3) {
			tv.setText("一般");
		} else if (3 < rating && rating <= 4) {
			tv.setText("较好");
		} else if (4 < rating && rating <= 5) {
			tv.setText("非常好");
		}
	}

	@OnClick(R.id.btn_confirm)
	public void onConfirmClick(View v) {
		// The checks run in criterion order, so the toast names the first criterion rated 0 or
		// below.
		if (rating1 <= 0) {
			Toast.makeText(this, parkCommentBases.get(0).getBaseName() + "待评价",
					Toast.LENGTH_SHORT).show();
		} else if (rating2 <= 0) {
			Toast.makeText(this, parkCommentBases.get(1).getBaseName() + "待评价",
					Toast.LENGTH_SHORT).show();
		} else if (rating3 <= 0) {
			Toast.makeText(this, parkCommentBases.get(2).getBaseName() + "待评价",
					Toast.LENGTH_SHORT).show();
		} else if (rating4 <= 0) {
			Toast.makeText(this, parkCommentBases.get(3).getBaseName() + "待评价",
					Toast.LENGTH_SHORT).show();
		} else if (parkCommentBases == null) {
			// Criteria have not loaded yet, so request them again before submitting.
			getCommentParam();
		} else {
			// Scores are written onto the fetched criteria first so the loop below can read them
			// back with each criterion's id and name.
			parkCommentBases.get(0).setScore(rating1);
			parkCommentBases.get(1).setScore(rating2);
			parkCommentBases.get(2).setScore(rating3);
			parkCommentBases.get(3).setScore(rating4);
			// One timestamp, with a four-digit year, month and day followed by 24-hour time to the
			// second, is shared by all four requests.
			Date currentTime = new Date();
			SimpleDateFormat formatter = new SimpleDateFormat(
					"yyyy-MM-dd HH:mm:ss", Locale.getDefault());
			String date = formatter.format(currentTime);
			List<ParkCommentRequest> parkCommentRequests = new ArrayList<ParkCommentRequest>();
			// The bound is fixed at 4 to match the four bars; any further criteria are not
			// submitted.
			for (int i = 0; i < 4; i++) {
				ParkCommentRequest parkCommentRequest = new ParkCommentRequest();
				parkCommentRequest.setParkID(parkId);
				parkCommentRequest.setOrderId(orderId);
				parkCommentRequest.setDate(date);
				parkCommentRequest.setScoreID(parkCommentBases.get(i)
						.getBaseId());
				parkCommentRequest.setContent(parkCommentBases.get(i)
						.getBaseName());
				parkCommentRequest.setScore(parkCommentBases.get(i).getScore());
				parkCommentRequests.add(parkCommentRequest);
			}
			// The list is turned into the define62 array that ParamsUtils.requestComment wraps
			// with the session value.
			JSONArray define62 = getJSON(parkCommentRequests);
			requestCommentData(define62);
		}

	}

	private void requestCommentData(JSONArray define62) {
		showProgressDialog();
		HttpUtil.getInstance().getHttpUtils()
				.send(HttpRequest.HttpMethod.POST, Config.SERVER_URL,
						ParamsUtils.requestComment(Config.getSessionValue(Aty_ParkComment.this), define62),
						new RequestCallBack<String>() {

							@Override
							public void onSuccess(
									ResponseInfo<String> responseInfo) {
								dissmissProgressDialog();
								try {
									JSONObject localJSONObject = new JSONObject(
											responseInfo.result);
									String returnCode = localJSONObject
											.getString("returnCode");
									// Code 00 closes the screen after the success toast; 106
									// clears the same cached login data as the criteria fetch.
									if (returnCode.equals("00")) {
										Toast.makeText(Aty_ParkComment.this,
												"评价成功！", Toast.LENGTH_SHORT)
												.show();
										finish();
									} else if (returnCode.equals("106")) {
										// session失效，请重新登录
										Toast.makeText(Aty_ParkComment.this,
												"请重新登录！", Toast.LENGTH_SHORT)
												.show();
										Config.cacheSessionValue(Aty_ParkComment.this, null);
										Config.cacheUserPhone(Aty_ParkComment.this, null);
										Config.cacheLoginFlag(Aty_ParkComment.this, false);
										Config.cacheCarNum(Aty_ParkComment.this, null);
									}
								} catch (JSONException e) {
									e.printStackTrace();
								}

							}

							@Override
							public void onFailure(HttpException error,
									String msg) {
								dissmissProgressDialog();
								Toast.makeText(Aty_ParkComment.this, "连接服务器失败",
										Toast.LENGTH_SHORT).show();
							}
						});
	}

	/**
	 * Writes each request as an object with orderId, parkID, scoreID, score, content and date,
	 * with score as text, e.g. 4.0f becomes "4.0"; a JSONException ends the loop and returns only
	 * the objects already added.
	 */
	private JSONArray getJSON(List<ParkCommentRequest> parkCommentRequests) {
		JSONArray jsonArray = new JSONArray();
		try {
			for (int i = 0; i < parkCommentRequests.size(); i++) {
				JSONObject localJSONObject4 = new JSONObject();
				ParkCommentRequest parkCommentRequest = parkCommentRequests
						.get(i);
				localJSONObject4.put("orderId",
						parkCommentRequest.getOrderId());
				localJSONObject4.put("parkID", parkCommentRequest.getParkID());
				localJSONObject4.put("scoreID",
						parkCommentRequest.getScoreID());
				localJSONObject4.put("score",
						String.valueOf(parkCommentRequest.getScore()));
				localJSONObject4.put("content",
						parkCommentRequest.getContent());
				localJSONObject4.put("date", parkCommentRequest.getDate());
				jsonArray.put(localJSONObject4);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonArray;
	}

	@OnClick(R.id.back)
	public void onBackClick(View v) {
		finish();
	}

	private ProgressDialog progDialog = null;// 进度条

	/**
	 * One dialog is created lazily and reused for both requests; it is not cancelable, so the
	 * screen stays blocked until a callback dismisses it.
	 */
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
		// The null check lets dismissal run safely even before any dialog has been created.
		if (progDialog != null) {
			progDialog.dismiss();
		}
	}
}
