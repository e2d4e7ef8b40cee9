/*
 * Records where a car is parked as one photo plus a note, kept through Config. On open, if Config
 * reports a saved record, its photo, time and note are shown read-only and the commit button
 * deletes it; otherwise the camera opens at once, writing to a fixed file on external storage.
 * onActivityResult shows that file and stamps the capture time. onCommitClick saves path, note and
 * time only after a photo was taken, with isPhoto and date carrying that state from the camera
 * result to the commit.
 */
package com.sysavex.rnting.aty;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.sysavex.rnting.Config;
import com.sysavex.rnting.R;
import com.sysavex.rnting.util.Utils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Map;

public class Aty_RecordPark extends Activity {

	@ViewInject(R.id.back)
	LinearLayout back;
	@ViewInject(R.id.tv_photoTime)
	TextView tv_photoTime;
	@ViewInject(R.id.iv_photo)
	ImageView iv_photo;
	@ViewInject(R.id.et_txt)
	EditText et_txt;
	@ViewInject(R.id.btn_commit)
	Button btn_commit;
	@ViewInject(R.id.ll_bottom)
	LinearLayout ll_bottom;

	/**
	 * Toggled by onPhotoClick; it starts false while initData shows the bar, so the first tap on
	 * the photo keeps the bar visible and the second hides it.
	 */
	Boolean flag = false; // true=显示bottom false= 隐藏bottom
	/**
	 * The same path is handed to the camera, read back after capture, saved in the record and
	 * deleted with it, so each new capture overwrites the previous photo.
	 */
	private static final String FILE_PATH = Environment
			.getExternalStorageDirectory().getPath() + "/sysavex.jpg";
	/**
	 * Set only once a capture result has been shown; onCommitClick refuses to save while it is
	 * false.
	 */
	Boolean isPhoto = false;

	/**
	 * Capture time as "yyyy-MM-dd HH:mm:ss", stored in the record on commit.
	 */
	String date ;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.aty_recordpark);
		// Injection must follow setContentView, since the annotated fields are looked up in that
		// layout, and precede initData, which uses them.
		ViewUtils.inject(this);
		initData();

	}

	@OnClick(R.id.back)
	public void onBackClick(View view) {
		finish();
	}

	private void initData() {
		if (Config.getIsParkRecord(this)) {
			btn_commit.setText("删除记录");
			Map<String, String> data = Config.getParkRecord(this);
			tv_photoTime.setText("拍摄时间："+data.get("time"));
			et_txt.setText(data.get("etTxt"));
			et_txt.setEnabled(false);
			File file = new File(data.get("FILE_PATH"));
			Uri uri = Uri.fromFile(file);
			iv_photo.setImageURI(uri);
			ll_bottom.setVisibility(View.VISIBLE);
		} else {
			isPhoto = false;
			// With no saved record the camera opens immediately on entry.
			init();
			btn_commit.setText("保存记录");
			et_txt.setEnabled(true);
			ll_bottom.setVisibility(View.VISIBLE);
		}
	}

	private void init() {
		Intent intentFromCapture = new Intent(
				MediaStore.ACTION_IMAGE_CAPTURE);
		// 判断存储卡是否可以用，可用进行存储
		if (Utils.hasSdcard()) {
			// Without an SD card no output file is set, and the result handler then shows a toast
			// instead of a photo.
			intentFromCapture.putExtra(MediaStore.EXTRA_OUTPUT,
					Uri.fromFile(new File(FILE_PATH)));
		}
		// Request code 0 is the only one onActivityResult handles; any other code finishes the
		// screen.
		startActivityForResult(intentFromCapture, 0x000);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// 判断相机是否拍照
		if (resultCode != Activity.RESULT_CANCELED) {
			switch (requestCode) {
			case 0x000:
				// 判断SD卡是否存在
				if (Utils.hasSdcard()) {
					try {
						File file = new File(FILE_PATH);
						Uri uri = Uri.fromFile(file);
						iv_photo.setImageURI(uri);
						isPhoto = true;
						SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
						// The time shown and saved is when the result arrived, not read from the
						// photo file.
						date = dateFormat.format(Calendar.getInstance().getTime());
						tv_photoTime.setText("拍摄时间："+date);
					} catch (Exception e) {
						isPhoto = false;
						e.printStackTrace();
					}
				} else {
					Toast.makeText(this, "未找到存储卡，无法存储照片！",
							Toast.LENGTH_LONG).show();
				}
				break;
			default:
				isPhoto = false;
				this.finish();
				break;
			}
		}
	}

	@OnClick(R.id.btn_commit)
	public void onCommitClick(View view) {
		// The button deletes when a record exists and saves otherwise, matching the label initData
		// set.
		if (Config.getIsParkRecord(this)) {
			Config.cacheIsParkRecord(this, false);
			isPhoto = false;
			// Nulls clear the stored path, note and time after the flag is cleared.
			Config.cacheParkRecord(this, null, null, null);
			DeleteImage(FILE_PATH);
		} else {
			if (isPhoto) {
				String etTxt = et_txt.getText().toString();
				Config.cacheParkRecord(this, FILE_PATH, etTxt,date);
				Config.cacheIsParkRecord(this, true);
				initData();
				Toast.makeText(this, "照片已保存", Toast.LENGTH_SHORT).show();
				this.finish();
			} else {
				Toast.makeText(this, "请先拍张照片", Toast.LENGTH_SHORT).show();
			}
		}
	}

	private void DeleteImage(String imgPath) {

		boolean result;
		ContentResolver resolver = getContentResolver();
		// Looks the file up in the MediaStore by its _data path; an indexed image is deleted
		// through the content resolver, otherwise the file is deleted directly.
		Cursor cursor = MediaStore.Images.Media.query(resolver,
				MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
				new String[] { "_id" }, "_data=?", new String[] { imgPath },
				null);
		if (cursor.moveToFirst()) {
			long id = cursor.getLong(0);
			Uri contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
			Uri uri = ContentUris.withAppendedId(contentUri, id);
			int count = getContentResolver().delete(uri, null, null);
			// Exactly one deleted row counts as success.
			if (count == 1) {
				// delete successfully!
				result = true;
			} else {
				// delete fail!
				result = false;
			}
		} else {
			File file = new File(imgPath);
			result = file.delete();
		}
		// On failure no message is shown and the screen stays open.
		if (result) {
			Toast.makeText(Aty_RecordPark.this, "删除成功",
					Toast.LENGTH_LONG).show();
			finish();
		}

	}

	@OnClick(R.id.iv_photo)
	public void onPhotoClick(View view) {
		if (flag) {
			flag = false;
		} else {
			flag = true;
		}
		if (flag) {
			ll_bottom.setVisibility(View.VISIBLE);
		} else {
			ll_bottom.setVisibility(View.GONE);
		}

	}

}
