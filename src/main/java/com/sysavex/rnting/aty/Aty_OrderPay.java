/*
 * Lets the user choose one of four payment methods and confirm payment of the price passed in by
 * the launching Intent. Clicking a method row marks its icon chosen, clears the other three and
 * records payway. The confirm button checks the price, then dispatches on payway: method 0 calls
 * the Pay helper with the order id and price, method 3 opens a barcode capture screen, and the
 * other two only show a toast.
 */
package com.sysavex.rnting.aty;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.yzq.zxinglibrary.android.CaptureActivity;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.sysavex.rnting.MyApplication;
import com.sysavex.rnting.R;
import com.sysavex.rnting.pay.Pay;

public class Aty_OrderPay extends Activity {
	@ViewInject(R.id.back) LinearLayout back;

	@ViewInject(R.id.iv_alipay) ImageView iv_alipay;

	@ViewInject(R.id.iv_wechat) ImageView iv_wechat;

	@ViewInject(R.id.iv_bankcard) ImageView iv_bankcard;

	@ViewInject(R.id.iv_codepay) ImageView iv_codepay;

	@ViewInject(R.id.tv_orderamount) TextView tv_orderamount;

	@ViewInject(R.id.btn_confirm) Button btn_confirm;

	/**
	 * Both arrive as string extras; price stays a string and is parsed only when confirming.
	 */
	String price, orderId;

	// 0-支付宝支付
	// 1-微信支付
	// 2-银行卡支付
	// 3-扫码支付
	int payway;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.aty_orderpay);
		MyApplication.getInstance().addActivity(this);
		ViewUtils.inject(this);
		price = getIntent().getStringExtra("price");
		orderId = getIntent().getStringExtra("orderId");
		init();
	}

	public void init() {
		iv_alipay.setBackgroundResource(R.drawable.choose);
		// Concatenating with an empty string turns a missing (null) price into the text "null".
		tv_orderamount.setText(price + "");
	}

	@OnClick(R.id.back)
	public void onBackClick(View v) {
		finish();
	}

	/**
	 * The four row handlers each set exactly one icon to chosen, so the icons always agree with
	 * payway.
	 */
	@OnClick(R.id.layout_alipay)
	public void onAlipayClick(View v) {
		iv_alipay.setBackgroundResource(R.drawable.choose);
		iv_wechat.setBackgroundResource(R.drawable.unchoose);
		iv_bankcard.setBackgroundResource(R.drawable.unchoose);
		iv_codepay.setBackgroundResource(R.drawable.unchoose);
		payway = 0;
	}

	@OnClick(R.id.layout_wechat)
	public void onWechatClick(View v) {
		iv_alipay.setBackgroundResource(R.drawable.unchoose);
		iv_wechat.setBackgroundResource(R.drawable.choose);
		iv_bankcard.setBackgroundResource(R.drawable.unchoose);
		iv_codepay.setBackgroundResource(R.drawable.unchoose);
		payway = 1;
	}

	@OnClick(R.id.layout_bankcard)
	public void onBankCardClick(View v) {
		iv_alipay.setBackgroundResource(R.drawable.unchoose);
		iv_wechat.setBackgroundResource(R.drawable.unchoose);
		iv_bankcard.setBackgroundResource(R.drawable.choose);
		iv_codepay.setBackgroundResource(R.drawable.unchoose);
		payway = 2;
	}

	@OnClick(R.id.layout_code)
	public void onCodeClick(View v) {
		iv_alipay.setBackgroundResource(R.drawable.unchoose);
		iv_wechat.setBackgroundResource(R.drawable.unchoose);
		iv_bankcard.setBackgroundResource(R.drawable.unchoose);
		iv_codepay.setBackgroundResource(R.drawable.choose);
		payway = 3;
	}

	@OnClick(R.id.btn_confirm)
	public void onConfirmClick(View v) {
		// Double.valueOf throws for null or non-numeric text, so only a parsable price reaches
		// this test; "0" or "-1" gets the invalid-amount toast, while "5" goes on to the switch.
		if (Double.valueOf(price) > 0) {
			switch (payway) {
			case 0:
				// Passes the raw price string through unchanged as the amount, along with the
				// order id, two description strings and a trailing code.
				Pay.Alipay(Aty_OrderPay.this, orderId, "中兴智能交通停车费用", "中兴智能交通停车缴费", price + "",
						"00");
				break;
			case 1:
				// Methods 1 and 2 only show a toast naming the method.
				Toast.makeText(this, "微信支付", Toast.LENGTH_SHORT).show();
				break;
			case 2:
				Toast.makeText(this, "银行卡支付", Toast.LENGTH_SHORT).show();
				break;
			case 3:
				Toast.makeText(this, "扫码支付", Toast.LENGTH_SHORT).show();
				startActivity(new Intent(Aty_OrderPay.this,
						CaptureActivity.class));
				break;
			}
		}else{
			Toast.makeText(this, "请确保交易金额是一个有效值", Toast.LENGTH_SHORT).show();
		}
	}
}
