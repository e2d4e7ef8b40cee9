/*
 * Shows the details of one violation record passed in as intent extras. onCreate reads the extras
 * into fields before init copies them into the text views. Some extra keys differ from the field
 * names: "handled" feeds deal, "act" feeds violation and "fen" feeds score. A handled value of "0"
 * is shown as unprocessed in red; anything else is shown as processed in green.
 */
package com.sysavex.rnting.aty;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.sysavex.rnting.R;

public class Aty_ViolationRecordInfo extends Activity {

	@ViewInject(R.id.tv_carNum)
	TextView tv_carNum;
	@ViewInject(R.id.tv_deal)
	TextView tv_deal;
	@ViewInject(R.id.tv_time)
	TextView tv_time;
	@ViewInject(R.id.tv_address)
	TextView tv_address;
	@ViewInject(R.id.tv_violation)
	TextView tv_violation;
	@ViewInject(R.id.tv_score)
	TextView tv_score;
	@ViewInject(R.id.tv_money)
	TextView tv_money;
	@ViewInject(R.id.back)
	LinearLayout back;
	
	String carNum,deal,time,address,violation,score,money;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.aty_violationrecordinfo);
		// Injection must come before init, which writes to the injected text views.
		ViewUtils.inject(this);
		
		carNum = getIntent().getStringExtra("carNum");
		deal = getIntent().getStringExtra("handled");
		time = getIntent().getStringExtra("time");
		address = getIntent().getStringExtra("address");
		violation = getIntent().getStringExtra("act");
		score = getIntent().getStringExtra("fen");
		money = getIntent().getStringExtra("money");
		
		init();
	}
	
	
	@OnClick(R.id.back)
	public void onBackClick(View v){
		finish();
	}
	
	private void init(){
		tv_carNum.setText(carNum);
		
		// Requires the "handled" extra to be present. Any value other than "0", such as "1" or
		// "2", displays as processed.
		if(deal.equals("0")){
			tv_deal.setText("未处理");
			tv_deal.setTextColor(getResources().getColor(R.color.red));
		}else{
			tv_deal.setText("已处理");
			tv_deal.setTextColor(getResources().getColor(R.color.lightgreen));
		}
		tv_time.setText(time);
		tv_address.setText(address);
		tv_violation.setText(violation);
		tv_score.setText(score);
		tv_money.setText(money);
	}
}
