/*
 * Runs the user-center screen: a round avatar, a phone or login label, and a list of six menu
 * rows. onCreate injects the views, attaches the adapter and fills the rows, and onStart calls
 * init so the login state, avatar and bound plate are re-read from Config each time the screen
 * returns. The avatar flow is chained through onActivityResult: camera or gallery, then a 1:1
 * crop, then a Base64 JPEG POSTed to Config.SERVER_URL, whose returned icon URL is cached and
 * displayed. Plate binding POSTs the entered plate and caches the server's value. In both
 * requests, return code "106" clears the cached session and redraws the screen as logged out.
 */
package com.sysavex.rnting.aty;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.sysavex.rnting.Config;
import com.sysavex.rnting.R;
import com.sysavex.rnting.dialog.Dialog_AddCarNum;
import com.sysavex.rnting.util.Base64Coder;
import com.sysavex.rnting.util.HttpUtil;
import com.sysavex.rnting.util.ParamsUtils;
import com.sysavex.rnting.util.RegularUtil;
import com.sysavex.rnting.util.Utils;
import com.sysavex.rnting.view.RoundImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户中心
 */
public class Aty_UserCenter extends Activity implements OnItemClickListener {

    /**
     * The camera intent writes to DCIM/faceImage.jpg, and the camera branch of onActivityResult
     * reads the same path back, so both places depend on this one name.
     */
    private static final String IMAGE_FILE_NAME = "faceImage.jpg";
    /**
     * The request codes tell onActivityResult which step finished. Gallery (0) and camera (1)
     * results are both sent on to the crop step, and only the crop result (2) reaches
     * getImageToView.
     */
    private static final int IMAGE_REQUEST_CODE = 0;
    private static final int CAMERA_REQUEST_CODE = 1;
    private static final int RESULT_REQUEST_CODE = 2;

    /**
     * These view fields stay null until ViewUtils.inject runs in onCreate.
     */
    @ViewInject(R.id.back)
    LinearLayout back;
    @ViewInject(R.id.iv_person)
    RoundImageView iv_person;
    @ViewInject(R.id.tv_userPhone)
    TextView tv_userPhone;
    @ViewInject(R.id.mList)
    ListView mList;
    UserAdapter userAdapter;
    /**
     * The plate dialog is kept in a field so the network callbacks can dismiss it after addCarNum
     * returns.
     */
    Dialog dialog;

    /**
     * Assigned only in the logged-in branch of init, and used by getScoreJSON as the prefix of the
     * uploaded file name.
     */
    String userPhone;
    /**
     * Holds the Base64 text of the cropped JPEG. getImageToView must set it before getScoreJSON
     * reads it.
     */
    private String urlpath;

    /**
     * Created on first use and reused by both the avatar upload and the plate request.
     */
    private ProgressDialog progDialog = null;
    /**
     * Reassigned by init on every onStart. The click handlers unbox it, so they act on the state
     * read when the screen last started.
     */
    Boolean loginFlag;
    BitmapUtils bitmapUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_usercenter);
        // Must run before mList is used on the next line, because injection is what assigns it.
        ViewUtils.inject(this);
        userAdapter = new UserAdapter();
        mList.setAdapter(userAdapter);
        mList.setOnItemClickListener(this);
        bitmapUtils = new BitmapUtils(this);
        // Runs after setAdapter, so the add call inside it refreshes a list that is already bound
        // to the adapter.
        initData();
    }

    @OnClick(R.id.back)
    public void onBackClick(View view) {
        finish();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Calling init here rather than only in onCreate means that, after returning from the
        // login screen, the label, avatar and plate row show the new state.
        init();
    }

    /* 设置用户头像 */
    protected void setUserIcon() {
        // Shows the cached URL only when one exists. Otherwise the image view keeps whatever it
        // already displays.
        if (Config.getUserIconURL(this) != null) {
            bitmapUtils.display(iv_person, Config.getUserIconURL(this));
        }

    }

    private void init() {
        // When logged out, the default icon URL is cached as well as shown, so a later setUserIcon
        // also falls back to the default image.
        loginFlag = Config.getLoginFlag(this);
        if (!loginFlag) {
            tv_userPhone.setText("登录");
            Config.cacheUserIconURL(this,
                    Aty_Login.ICON_HOST + "ego/usericon/person_usercenter.png");
            bitmapUtils.display(iv_person, Aty_Login.ICON_HOST
                    + "ego/usericon/person_usercenter.png");
        } else {
            userPhone = Config.getUserPhone(this);
            tv_userPhone.setText(userPhone);

            setUserIcon();
        }
        // Redraws the rows because the plate row reads Config.getCarNum in getView, and that value
        // may have changed while the screen was away.
        userAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.tv_userPhone)
    public void onLoginClick(View view) {
        // A logged-in tap on the phone label does nothing.
        if (!loginFlag) {
            startActivity(new Intent(Aty_UserCenter.this, Aty_Login.class));
        }
    }

    @OnClick(R.id.iv_person)
    public void onPersonClick(View view) {
        // When logged out, tapping the avatar opens login; when logged in, it opens the picture
        // chooser.
        if (!loginFlag) {
            startActivity(new Intent(Aty_UserCenter.this, Aty_Login.class));
        } else {
            startDialog();
        }
    }

    /* 选择图片 */
    private void startDialog() {
        final Dialog_ChangeImage changeImage = new Dialog_ChangeImage(
                Aty_UserCenter.this, R.style.MyDialog);
        Window window = changeImage.getWindow();
        window.setGravity(Gravity.BOTTOM); // 此处可以设置dialog显示的位置
        window.setWindowAnimations(R.style.mydialogstyle);
        changeImage.show();

        // The option views are looked up after show(), from the dialog's own view tree.
        LinearLayout ll_camera = changeImage.findViewById(R.id.ll_camera);
        RelativeLayout rl_back = changeImage.findViewById(R.id.rl_back);
        LinearLayout ll_choosephoto = changeImage.findViewById(R.id.ll_choosephoto);
        LinearLayout ll_cancel = changeImage.findViewById(R.id.ll_cancel);
        LinearLayout ll_lookphoto = changeImage.findViewById(R.id.ll_lookphoto);

		/* 查看照片 */
        ll_lookphoto.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                changeImage.dismiss();
                startActivity(new Intent(Aty_UserCenter.this, Aty_LookPhoto.class));
            }

        });
        rl_back.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                changeImage.dismiss();
            }

        });

        ll_cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                changeImage.dismiss();
            }

        });

        ll_camera.setOnClickListener(new OnClickListener() {
            /* 启动相机 */
            @Override
            public void onClick(View v) {
                changeImage.dismiss();
                // When storage is available, EXTRA_OUTPUT makes the camera save the full picture
                // to DCIM/faceImage.jpg, which onActivityResult then reads back. Without storage
                // no output path is set, and the result branch only shows a toast.
                Intent intentFromCapture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                if (Utils.hasSdcard()) {
                    File path = Environment
                            .getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
                    intentFromCapture.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(path,
                            IMAGE_FILE_NAME)));
                }
                startActivityForResult(intentFromCapture, CAMERA_REQUEST_CODE);
            }
        });

        ll_choosephoto.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                changeImage.dismiss();
                Intent intentFromGallery = new Intent();
                intentFromGallery.setType("image/*");
                intentFromGallery.setAction(Intent.ACTION_GET_CONTENT);
                startActivityForResult(intentFromGallery, IMAGE_REQUEST_CODE);
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled result is ignored at every step, so backing out of the crop leaves the
        // current avatar unchanged.
        if (resultCode != RESULT_CANCELED) {
            switch (requestCode) {
                case IMAGE_REQUEST_CODE:
                    // The gallery result carries the picked image's Uri, which is handed straight
                    // to the crop step.
                    startPhotoZoom(data.getData());

                    break;
                case CAMERA_REQUEST_CODE:
                    // The camera result does not read data. It rebuilds the DCIM file path written
                    // by the capture intent and crops that file.
                    if (Utils.hasSdcard()) {
                        File path = Environment
                                .getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
                        File tempFile = new File(path, IMAGE_FILE_NAME);
                        startPhotoZoom(Uri.fromFile(tempFile));
                    } else {
                        Toast.makeText(this, "未找到存储卡，无法存储照片！", Toast.LENGTH_LONG)
                                .show();
                    }

                    break;
                case RESULT_REQUEST_CODE:
                    // Only a crop result that carries data is turned into the avatar and uploaded.
                    if (data != null) {
                        getImageToView(data);
                    }
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /* 裁剪 */
    public void startPhotoZoom(Uri uri) {
        // Requests a square crop (aspect 1:1) scaled to 340x340. Because of return-data=true, the
        // bitmap comes back as the "data" extra that getImageToView reads.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 340);
        intent.putExtra("outputY", 340);
        intent.putExtra("return-data", true);
        startActivityForResult(intent, RESULT_REQUEST_CODE);
    }

    private void getImageToView(Intent data) {
        // If the crop returned no extras, nothing is shown or uploaded.
        Bundle extras = data.getExtras();
        if (extras != null) {
            Bitmap photo = extras.getParcelable("data");
            // The drawable is built before upload, so the new picture is displayed at once,
            // whatever the server later answers.
            Drawable drawable = new BitmapDrawable(getResources(), photo);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // The bitmap is compressed to JPEG at quality 60, and encodeLines turns the bytes into
            // Base64 text for the JSON body.
            photo.compress(Bitmap.CompressFormat.JPEG, 60, baos);
            byte[] b = baos.toByteArray();
            urlpath = new String(Base64Coder.encodeLines(b));
            iv_person.setImageDrawable(drawable);
            // Must come after urlpath is assigned on the line above, because getScoreJSON copies
            // urlpath into the request.
            JSONArray define62 = getScoreJSON();
            showProgressDialog();
            // 上传
            HttpUtil.getInstance().getHttpUtils().send(HttpRequest.HttpMethod.POST, Config.SERVER_URL,
                    ParamsUtils.upLoadImage(Config.getSessionValue(this), define62),
                    new RequestCallBack<String>() {

                        @Override
                        public void onSuccess(ResponseInfo<String> responseInfo) {
                            // The spinner is closed first, so it goes away whatever the response
                            // holds.
                            dissmissProgressDialog();
                            String result = responseInfo.result;
                            try {
                                JSONObject localJSONObject = new JSONObject(result);
                                String returnCode = localJSONObject.getString("returnCode");
                                // "00" means success. The new URL is read from the first object of
                                // the "define62" array, cached, and then loaded by setUserIcon.
                                if (returnCode.equals("00")) {
                                    JSONArray array = localJSONObject.getJSONArray("define62");
                                    String userIconURL = array.getJSONObject(0).getString(
                                            "userIconURL");
                                    System.out.println("userIconURL:" + userIconURL);
                                    Config.cacheUserIconURL(Aty_UserCenter.this, userIconURL);
                                    setUserIcon();
                                } else if (returnCode.equals("106")) {
                                    Toast.makeText(Aty_UserCenter.this, "请重新登录！",
                                            Toast.LENGTH_SHORT).show();
                                    Config.cacheSessionValue(Aty_UserCenter.this, null);
                                    Config.cacheUserPhone(Aty_UserCenter.this, null);
                                    Config.cacheLoginFlag(Aty_UserCenter.this, false);
                                    Config.cacheCarNum(Aty_UserCenter.this, null);
                                    init();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(HttpException error, String msg) {
                            // On a network failure the locally shown picture is kept and only a
                            // toast is raised.
                            dissmissProgressDialog();
                            Toast.makeText(Aty_UserCenter.this, "上传失败", Toast.LENGTH_SHORT)
                                    .show();
                        }

                    });
        }
    }

    /**
     * 返回上传信息
     */
    private JSONArray getScoreJSON() {
        JSONObject localJSONObject = new JSONObject();
        JSONArray localJSONArray = new JSONArray();
        try {
			/* 此处文件名格式为手机号+时间 */
            localJSONObject.put("userIconName",
                    userPhone + String.valueOf(System.currentTimeMillis()) + ".jpg");
            localJSONObject.put("userIcon", urlpath);
            localJSONArray.put(localJSONObject);
        } catch (JSONException localJSONException) {
            // If a put throws, the object is not added and an empty array is returned.
            localJSONException.printStackTrace();
        }
        // The upload parameters take this array with one object holding userIconName and userIcon.
        return localJSONArray;
    }

    /**
     * The order of adds is the row order. The titles also act as keys in getView and onItemClick,
     * so renaming one means changing all three places.
     */
    private void initData() {
        List<String> data = new ArrayList<>();
        data.add("我的钱包");
        data.add("摇一摇");
        data.add("车牌绑定");
        data.add("违章记录");
        data.add("记录车位");
        data.add("设置");
        userAdapter.add(data);
    }


    /* 用户中心 adpter */
    public class UserAdapter extends BaseAdapter {
        /**
         * One holder field is reused: getView points it at the current row's holder before it
         * fills that row.
         */
        UserCell userCell;
        List<String> data = new ArrayList<>();
        Drawable drawable;

        /**
         * The adapter keeps the caller's list itself, not a copy. The next add clears that same
         * list, unless it is the list passed, before swapping it out.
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
            // The row count follows whichever list add last installed.
            return data.size();
        }

        @Override
        public String getItem(int position) {
            return data.get(position);
        }

        @Override
        public long getItemId(int id) {
            // The row id is simply its position.
            return id;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parentGroup) {
            // New rows are inflated once and tagged with their holder. Recycled rows reuse that
            // holder and skip the findViewById lookups.
            if (convertView == null) {
                userCell = new UserCell();
                convertView = getLayoutInflater().inflate(R.layout.item_usercenter, parentGroup,
                        false);
                userCell.tv_left_text = convertView.findViewById(R.id.tv_left_text);
                userCell.tv_right_text = convertView.findViewById(R.id.tv_right_text);
                userCell.rl_item_user = (RelativeLayout) convertView
                        .findViewById(R.id.rl_item_user);
                convertView.setTag(userCell);
            } else {
                userCell = (UserCell) convertView.getTag();
            }
            String text = getItem(position);
            userCell.tv_left_text.setText(text);
            // Each title picks its icon. setBounds is required because setCompoundDrawables draws
            // with the drawable's own bounds. Every branch also resets the right-hand text, so a
            // recycled row never keeps an old plate.
            if (text.equals("我的钱包")) {
                drawable = getResources().getDrawable(
                        R.drawable.briefcase);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                userCell.tv_left_text.setCompoundDrawables(drawable, null, null, null);
                userCell.tv_right_text.setText("");
            } else if (text.equals("摇一摇")) {
                drawable = getResources().getDrawable(
                        R.drawable.frame);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                userCell.tv_left_text.setCompoundDrawables(drawable, null, null, null);
                userCell.tv_right_text.setText("");
            } else if (text.equals("车牌绑定")) {
                drawable = getResources().getDrawable(R.drawable.comment);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                userCell.tv_left_text.setCompoundDrawables(drawable, null, null, null);
                // The plate row shows the cached plate unless it is null or the literal string
                // "null". In either of those cases the right text is blank.
                if (Config.getCarNum(Aty_UserCenter.this) != null) {
                    if (!Config.getCarNum(Aty_UserCenter.this).equals("null")) {
                        userCell.tv_right_text.setText(Config.getCarNum(Aty_UserCenter.this));
                    } else {
                        userCell.tv_right_text.setText("");
                    }
                } else {
                    userCell.tv_right_text.setText("");
                }
            } else if (text.equals("违章记录")) {
                drawable = getResources().getDrawable(
                        R.drawable.printer);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                userCell.tv_left_text.setCompoundDrawables(drawable, null, null, null);
                userCell.tv_right_text.setText("");
            } else if (text.equals("记录车位")) {
                drawable = getResources().getDrawable(R.drawable.remembercar);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                userCell.tv_left_text.setCompoundDrawables(drawable, null, null, null);
                userCell.tv_right_text.setText("");
            } else {
                drawable = getResources().getDrawable(
                        R.drawable.setting);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                userCell.tv_left_text.setCompoundDrawables(drawable, null, null, null);
                userCell.tv_right_text.setText("");
            }
            return convertView;
        }

        /* 对应item布局 */
        public class UserCell {
            TextView tv_left_text, tv_right_text;
            RelativeLayout rl_item_user;
        }

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Every row needs login, so a logged-out tap on any row only shows a toast.
        if (!loginFlag) {
            Toast.makeText(this, "请先登录！", Toast.LENGTH_SHORT).show();
        } else {
            String title = userAdapter.getItem(position);
            if (title.equals("车牌绑定")) {
                addCarNum();
            } else if (title.equals("我的钱包")) {
                startActivity(new Intent(Aty_UserCenter.this, Aty_MyWallet.class));
            } else if (title.equals("摇一摇")) {
                startActivity(new Intent(Aty_UserCenter.this, Aty_ShakeShake.class));
            } else if (title.equals("违章记录")) {
                startActivity(new Intent(Aty_UserCenter.this, Aty_ViolationRecord.class));
            } else if (title.equals("记录车位")) {
                startActivity(new Intent(Aty_UserCenter.this, Aty_RecordPark.class));
            } else if (userAdapter.getItem(position).equals("设置")) {
                startActivity(new Intent(Aty_UserCenter.this, Aty_Settings.class));

            }
        }
    }

    private void addCarNum() {

        // The new dialog replaces the one in the field, so the callbacks always dismiss the most
        // recent dialog.
        dialog = new Dialog_AddCarNum(this, R.style.MyDialog);
        dialog.show();
        final EditText et_carNum = dialog.findViewById(R.id.et_carNum);
        // The current plate is shown as a hint, not as text, so the field starts empty.
        et_carNum.setHint(Config.getCarNum(this));
        final Button positive = dialog.findViewById(R.id.btn_positive);
        positive.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
                final String carNum = et_carNum.getText().toString();
                // Input that RegularUtil.checkCarNum rejects never reaches the server. The dialog
                // stays open with a toast so the user can fix it.
                if (RegularUtil.checkCarNum(carNum)) {
                    showProgressDialog();
                    HttpUtil.getInstance().getHttpUtils().send(HttpRequest.HttpMethod.POST, Config.SERVER_URL,
                            ParamsUtils.addCarNum(Config.getSessionValue(Aty_UserCenter.this), carNum),
                            new RequestCallBack<String>() {

                                @Override
                                public void onSuccess(ResponseInfo<String> responseInfo) {
                                    dissmissProgressDialog();
                                    String result = responseInfo.result;
                                    try {
                                        JSONObject localJSONObject = new JSONObject(result);
                                        String returnCode = localJSONObject.getString("returnCode");
                                        // On "00", the plate echoed by the server is cached rather
                                        // than the typed text. The dialog then closes and the
                                        // adapter redraws the plate row.
                                        if (returnCode.equals("00")) {
                                            String json_carNum = localJSONObject.getString("carNum");
                                            Config.cacheCarNum(Aty_UserCenter.this, json_carNum);
                                            dialog.dismiss();
                                            userAdapter.notifyDataSetChanged();

                                        } else if (returnCode.equals("29")) {
                                            Toast.makeText(Aty_UserCenter.this, "该车牌已被他人绑定！",
                                                    Toast.LENGTH_SHORT).show();

                                        } else if (returnCode.equals("106")) {
                                            Toast.makeText(Aty_UserCenter.this, "请重新登录！",
                                                    Toast.LENGTH_SHORT).show();
                                            Config.cacheSessionValue(Aty_UserCenter.this, null);
                                            Config.cacheUserPhone(Aty_UserCenter.this, null);
                                            Config.cacheLoginFlag(Aty_UserCenter.this, false);
                                            Config.cacheCarNum(Aty_UserCenter.this, null);
                                            init();
                                            dialog.dismiss();
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onFailure(HttpException error, String msg) {
                                    // On a network failure the dialog stays open with the typed
                                    // plate, so the user can retry.
                                    dissmissProgressDialog();
                                    Toast.makeText(Aty_UserCenter.this, "绑定车牌失败！",
                                            Toast.LENGTH_SHORT).show();
                                }

                            });
                } else {
                    Toast.makeText(Aty_UserCenter.this, "请输入正确的车牌号", Toast.LENGTH_SHORT).show();
                }
            }
        });
        Button negative = dialog.findViewById(R.id.btn_negative);
        negative.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

    }

    private void showProgressDialog() {
        // The dialog is built once, then reconfigured and shown on every call. Because it is not
        // cancelable, it blocks input until a request callback dismisses it. The same searching
        // message appears for both the upload and the plate request.
        if (progDialog == null) {
            progDialog = new ProgressDialog(this);
        }
        progDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progDialog.setIndeterminate(false);
        progDialog.setCancelable(false);
        progDialog.setMessage("正在搜索...");
        progDialog.show();

    }

    private void dissmissProgressDialog() {
        // The null check keeps a dismiss call that comes before any show from failing.
        if (progDialog != null) {
            progDialog.dismiss();
        }
    }

}
