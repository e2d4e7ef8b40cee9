/*
 * Collects a coupon code for CertificateMyActivity. The user types it, or asks the activity for
 * camera permission through the voice icon, and the commit button hands the trimmed code to the
 * activity's searchCard. The activity, held from construction, supplies the screen metrics and
 * receives all three actions, and fillCardNumber lets callers write a code into the field.
 */
package com.sysavex.rnting.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sysavex.rnting.R;
import com.sysavex.rnting.ui.activity.CertificateMyActivity;

public class ExchangeCardDialog extends Dialog {

    @BindView(R.id.img_close)
    public ImageView mImgClose;
    @BindView(R.id.edt_card_nbr)
    public EditText mEdtCardNbr;
    @BindView(R.id.iv_voice)
    public ImageView mIvVoice;
    @BindView(R.id.btn_commit)
    public Button mBtnCommit;
    public CertificateMyActivity activity;


    public ExchangeCardDialog(CertificateMyActivity activity) {
        super(activity, R.style.Theme_AppCompat_Light_Dialog);
        this.activity = activity;
    }

    /**
     * Valid only after onCreate has bound mEdtCardNbr. The cursor goes to the trimmed length, so
     * "12 " puts it after "12", before the trailing space.
     */
    public void fillCardNumber(String number) {
        mEdtCardNbr.setText(number);
        mEdtCardNbr.setSelection(mEdtCardNbr.getText().toString().trim().length());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_exchange_card);
        ButterKnife.bind(this);
        DisplayMetrics outMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(outMetrics);

        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        int width = 1;
        params.width = (int) (outMetrics.widthPixels * width);
        window.setAttributes(params);
        // Outside taps do not close it, though the back key still does.
        setCanceledOnTouchOutside(false);


    }


    @OnClick({R.id.img_close, R.id.iv_voice, R.id.btn_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_close:
                dismiss();
                break;
            case R.id.iv_voice:
                // The dialog stays open here.
                activity.requestCameraPermission();
                break;
            case R.id.btn_commit:
                // Whitespace-only input shows a toast and returns, leaving the dialog open for
                // another try.
                if (TextUtils.isEmpty(mEdtCardNbr.getText().toString().trim())) {
                    Toast.makeText(activity, "请输入优惠券编码", Toast.LENGTH_SHORT).show();
                    return;
                }
                activity.searchCard(mEdtCardNbr.getText().toString().trim());
                dismiss();
                break;

        }
    }
}
