/*
 * Shows a one-button message dialog with a title and a message, sized to 80% of the screen width.
 * The constructor only stores the strings and the listener. onCreate inflates the layout, fills
 * the two text views and wires the button, so the strings are read only when the dialog is first
 * created. A confirm tap calls the listener if one was given and then dismisses.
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
import android.widget.Button;
import android.widget.TextView;

import com.sysavex.rnting.R;

public class DialogNormalOneBottom extends Dialog {

    public Context context;
    public TextView titleText,messageText;
    public Button confirmButton;
    public String title,message;

    public OnConfirmListener listener;

    public interface OnConfirmListener{
        void onConfirm();
    }

    public DialogNormalOneBottom(Context context, String titleStr, String messageStr,OnConfirmListener listener) {
        super(context, R.style.dialog_big_transparent);
        this.context = context;
        this.title=titleStr;
        this.message=messageStr;
        this.listener=listener;

    }

    private void onConfirmClick(View view) {
        // The listener may be null, and the dialog still dismisses in that case.
        if(listener!=null){
            listener.onConfirm();
        }
        this.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_service_normal_one);
        DisplayMetrics display = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(display);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // intValue truncates toward zero: a 1080-pixel-wide display gives 864.0, which becomes
        // 864, and a 1081-pixel display gives 864.8, which also becomes 864.
        lp.width = new Double(display.widthPixels * 0.8).intValue();
        window.setAttributes(lp);
        titleText=findViewById(R.id.tv_title);
        messageText=findViewById(R.id.tv_name);
        confirmButton=findViewById(R.id.btn);
        titleText.setText(title);
        messageText.setText(message);
        confirmButton.setOnClickListener(this::onConfirmClick);

    }


}
