/*
 * Shows a closable notice dialog whose title and content come from the notice bean passed to the
 * constructor. onCreate sets the width to 80% of the screen, binds the two text views and makes
 * the close icon dismiss the dialog. The dialog has no other action.
 */
package com.sysavex.rnting.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.sysavex.rnting.R;
import com.sysavex.rnting.bean.NoticeForCFResponse;

public class DialogNoticeServiceTipForCF extends Dialog {

    public Context context;
    public NoticeForCFResponse.DataBean notice;
    public TextView contentText,titleText;

    public DialogNoticeServiceTipForCF(Context context, NoticeForCFResponse.DataBean notice) {
        super(context, R.style.dialog_big_transparent);
        this.context = context;
        this.notice=notice;
    }

    private void onCloseClick(View view) {
        this.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_forcf_notice);
        DisplayMetrics display = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(display);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // The cast truncates, so a 1080-pixel width gives 864 and a 720-pixel width gives 576.
        lp.width = (int) (display.widthPixels * 0.8);
        window.setAttributes(lp);

        contentText=findViewById(R.id.tv_content);
        titleText=findViewById(R.id.tv_title);

        findViewById(R.id.iv_close).setOnClickListener(this::onCloseClick);

        // The notice is read only here, when the dialog is first created, so it must be non-null
        // by then, and replacing the field later does not change the text.
        titleText.setText(notice.getTitle());
        contentText.setText(notice.getContent());
    }
}
