/*
 * Profile editor holding local copies of nickname, sex and avatar URL taken from the "data" extra.
 * Every edit changes one copy and sends all three through updateUserInfo, so each request carries
 * the full set. An avatar change goes album pick, copy to a file, uploadAvatar, showAvatar, then
 * updateUserInfo. The presenter answers through HomeView callbacks: onUserInfoUpdated redraws the
 * labels, and onSessionInvalid sends the user to login.
 */
package com.sysavex.rnting.ui.activity;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.sysavex.rnting.R;
import com.sysavex.rnting.base.BaseActivity;
import com.sysavex.rnting.bean.CustPersonBaseInfo;
import com.sysavex.rnting.ui.dialog.DeleteAccountDialog;
import com.sysavex.rnting.ui.dialog.EditNameDialog;
import com.sysavex.rnting.ui.dialog.EditSexDialog;

import java.io.File;
import java.io.FileNotFoundException;

import javax.inject.Inject;

import app.di.ActivityComponentImpl;
import app.presenter.AccountPresenter;
import app.util.ImageFileUtils;
import module.ActivityModule;
import view.HomeView;

/**
 * Profile editor, opened with the profile under the "data" extra: avatar (picked from the album
 * and uploaded), nickname and sex are saved to the server; the account can be cancelled.
 */
public class MyInfoActivity extends BaseActivity implements HomeView {

    /**
     * Request code for the album pick, checked in onActivityResult.
     */
    public static final int REQUEST_CODE_PICK = 0x1001;

    @Inject
    public AccountPresenter presenter;

    public ImageView iv_head;
    public TextView tv_name;
    public TextView tv_sex;

    /**
     * The empty defaults remain when the activity is started without a "data" extra.
     */
    public String name = "";
    /** "1" male, "2" female, "" not set here. */
    public String sex = "";
    public String headPicUrl = "";

    @Override
    public int getLayout() {
        return R.layout.activity_my_info;
    }

    @Override
    public void setupActivityComponent() {
        ActivityComponentImpl.builder().activityModule(new ActivityModule(this))
                .applicationComponent(getApplicationComponent()).build().injectMyInfoActivity(this);
    }

    @Override
    public void initUiAndListener() {
        presenter.attachView(this);
        iv_head = findViewById(R.id.iv_head);
        tv_name = findViewById(R.id.tv_name);
        tv_sex = findViewById(R.id.tv_sex);
        CustPersonBaseInfo.DataEntity data = (CustPersonBaseInfo.DataEntity) getIntent().getSerializableExtra("data");
        if (data != null) {
            name = data.getCustNickname();
            sex = data.getSex();
            headPicUrl = data.getHeadPicUrl();
        }
        tv_name.setText(name);
        // Any value other than "1" or "2" shows an empty label; onUserInfoUpdated uses the same
        // mapping.
        tv_sex.setText("1".equals(sex) ? "男" : "2".equals(sex) ? "女" : "");
        Glide.with(this).load(headPicUrl).into(iv_head);

        findViewById(R.id.ll_head).setOnClickListener(v ->
                startActivityForResult(new Intent(Intent.ACTION_PICK).setType("image/*"), REQUEST_CODE_PICK));
        findViewById(R.id.ll_name).setOnClickListener(v ->
                new EditNameDialog(this, newName -> {
                    // The field changes before the request, while the label is redrawn only in
                    // onUserInfoUpdated.
                    name = newName;
                    presenter.updateUserInfo(name, sex, "", headPicUrl);
                }, name, R.style.MyDialog).show());
        findViewById(R.id.ll_sex).setOnClickListener(v ->
                new EditSexDialog(this, newSex -> {
                    // String.valueOf turns the dialog's choice into text so it compares with "1"
                    // and "2" like the stored value.
                    sex = String.valueOf(newSex);
                    presenter.updateUserInfo(name, sex, "", headPicUrl);
                }, R.style.MyDialog).show());
        findViewById(R.id.btn_delete_account).setOnClickListener(v ->
                new DeleteAccountDialog(this, new DeleteAccountDialog.DeleteAccountListener() {
                    @Override
                    public void commit() {
                        // Confirming calls the presenter's loadUserInfo; cancelling does nothing.
                        presenter.loadUserInfo();
                    }

                    @Override
                    public void onCancel() {
                    }
                }).show());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or null data ends here without a message.
        if (requestCode == REQUEST_CODE_PICK && resultCode == RESULT_OK && data != null) {
            try {
                // The picked content is copied to a local file because uploadAvatar takes a path.
                // A URI that cannot be opened lands in the catch with a toast.
                File file = ImageFileUtils.copyDescriptorToFile(this, getContentResolver().openFileDescriptor(data.getData(), "r"));
                presenter.uploadAvatar(file.getAbsolutePath());
            } catch (FileNotFoundException e) {
                showToast("照片选择失败，请重新选择");
            }
        }
    }

    @Override
    public void showHomeLoading() {
        showSpotDialog();
    }

    @Override
    public void hideHomeLoading() {
        dismissSpotDialog();
    }

    @Override
    public void showHomeMessage(String message) {
        showToast(message);
    }

    /** The new avatar is uploaded: save it in the profile. */
    @Override
    public void showAvatar(String url) {
        // Stored before the update so the request carries the uploaded URL rather than the old
        // one.
        headPicUrl = url;
        Glide.with(this).load(url).into(iv_head);
        presenter.updateUserInfo(name, sex, "", headPicUrl);
    }

    @Override
    public void onUserInfoUpdated() {
        dismissSpotDialog();
        tv_name.setText(name);
        tv_sex.setText("1".equals(sex) ? "男" : "2".equals(sex) ? "女" : "");
        showToast("修改成功");
    }

    /** The account is cancelled and the stored user is cleared. */
    @Override
    public void onMemberQuerySuccess() {
        dismissSpotDialog();
        showToast("账户已注销");
        finish();
    }

    @Override
    public void onSessionInvalid() {
        // Closes this screen after opening login, so the profile is not returned to with an
        // expired session.
        dismissSpotDialog();
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    @Override
    public void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }
}
