/*
 * Full-screen view of the user's avatar: the avatar URL cached in Config is loaded into the large
 * image with xUtils BitmapUtils, and tapping the surrounding layout closes the screen.
 */
package com.sysavex.rnting.aty;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.sysavex.rnting.Config;
import com.sysavex.rnting.R;

/**
 * 类描述：头像大图展示页面
 */
public class Aty_LookPhoto extends Activity {
	BitmapUtils bitmapUtils;
	
	@ViewInject(R.id.ll_lookPhoto)
	LinearLayout ll_lookPhoto;
	
	@ViewInject(R.id.iv_bigPhoto)
	ImageView iv_bigPhoto;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.aty_lookphoto);
		ViewUtils.inject(this);
		
        bitmapUtils = new BitmapUtils(this);
		bitmapUtils.display(iv_bigPhoto, Config.getUserIconURL(Aty_LookPhoto.this));
	}
	
	/**
	 * A tap anywhere on the outer layout acts as back.
	 */
	@OnClick({ R.id.ll_lookPhoto })
	public void onBackClick(View view) {
		finish();
	}
}
