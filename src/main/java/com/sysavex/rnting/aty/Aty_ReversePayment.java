/*
 * Shows a reservation's park name, plate, arrival time and cost from the start intent and lets the
 * user pick one of three payment methods. payway holds the choice, and each selection handler
 * repaints all three icons so that only the chosen one is marked. On confirm, only choice 0 starts
 * a payment, through Pay.Alipay with the intent's code and cost; the other choices only show a
 * toast.
 */
package com.sysavex.rnting.aty;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.sysavex.rnting.MyApplication;
import com.sysavex.rnting.R;
import com.sysavex.rnting.pay.Pay;

public class Aty_ReversePayment extends Activity {
	@ViewInject(R.id.btn_confirm)
	Button btn_confirm;
	
	@ViewInject(R.id.iv_alipay)
	ImageView iv_alipay;
	@ViewInject(R.id.iv_wechat)
	ImageView iv_wechat;
	@ViewInject(R.id.iv_bankcard)
	ImageView iv_bankcard;
	
	@ViewInject(R.id.iv_dotfive)
	ImageView iv_dotfive;
	@ViewInject(R.id.iv_dotfour)
	ImageView iv_dotfour;
	@ViewInject(R.id.iv_dotthree)
	ImageView iv_dotthree;
	@ViewInject(R.id.iv_dottwo)
	ImageView iv_dottwo;
	
	@ViewInject(R.id.tv_parkName)
	TextView tv_parkName;
	@ViewInject(R.id.tv_plate)
	TextView tv_plate;
	@ViewInject(R.id.tv_arrivetime)
	TextView tv_arrivetime;
	@ViewInject(R.id.tv_price)
	TextView tv_price;
	
	@ViewInject(R.id.back)
    LinearLayout back;
	
	
	String plate,arriveTime,cost,code;
	String parkName,parkAddress;
	/**
	 * Starts at 0, matching the choose icon that init puts on the first option.
	 */
	int payway = 0;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.aty_reversepayment);
		// Registers this screen with the application object before the views are injected.
		MyApplication.getInstance().addActivity(this);
		ViewUtils.inject(this);
		init();
	}
	@OnClick(R.id.back)
	public void onBackClick(View v){
		finish();
	}
	private void init(){
		plate = getIntent().getStringExtra("plate");
		arriveTime = getIntent().getStringExtra("arrivetime");
		cost = getIntent().getStringExtra("cost");
		parkName = getIntent().getStringExtra("CCMC");
		parkAddress = getIntent().getStringExtra("CCDZ");
		code = getIntent().getStringExtra("code");
		iv_alipay.setBackgroundResource(R.drawable.choose);
		tv_parkName.setText(parkName);
		tv_plate.setText(plate);
		tv_arrivetime.setText(arriveTime);
		// cost is shown here with the unit appended, but it is passed to the payment call
		// unchanged.
		tv_price.setText(cost+"元");
	}
	@OnClick(R.id.alipay)
	public void onAlipayClick(View v){
		iv_alipay.setBackgroundResource(R.drawable.choose);
		iv_wechat.setBackgroundResource(R.drawable.unchoose);
		iv_bankcard.setBackgroundResource(R.drawable.unchoose);
		payway = 0;
	}
	@OnClick(R.id.wechat)
	public void onWechatClick(View v){
		iv_alipay.setBackgroundResource(R.drawable.unchoose);
		iv_wechat.setBackgroundResource(R.drawable.choose);
		iv_bankcard.setBackgroundResource(R.drawable.unchoose);
		payway = 1;
	}
	@OnClick(R.id.bankcard)
	public void onBankCardClick(View v){
		iv_alipay.setBackgroundResource(R.drawable.unchoose);
		iv_wechat.setBackgroundResource(R.drawable.unchoose);
		iv_bankcard.setBackgroundResource(R.drawable.choose);
		payway = 2;
	}
	@OnClick(R.id.btn_confirm)
	public void onConfirmClick(View v){
		switch(payway){
		case 0://支付宝
			Toast.makeText(Aty_ReversePayment.this, "支付宝支付", Toast.LENGTH_SHORT).show();
	                   // Passes the order code and the raw cost string from the intent, plus a
	                   // fixed "01" as the last argument.
	                   Pay.Alipay(Aty_ReversePayment.this,code, "示例公司","示例公司停车缴费", cost,"01");

			break;
		case 1://微信
			Toast.makeText(Aty_ReversePayment.this, "微信支付", Toast.LENGTH_SHORT).show();
			break;
		case 2://银行卡
			Toast.makeText(Aty_ReversePayment.this, "银行卡支付", Toast.LENGTH_SHORT).show();
			break;
		// Reached only if payway holds a value other than 0, 1 or 2, which no handler in this
		// class sets.
		default:
			Toast.makeText(Aty_ReversePayment.this, "没有", Toast.LENGTH_SHORT).show();
			break;
		}
	}

}
