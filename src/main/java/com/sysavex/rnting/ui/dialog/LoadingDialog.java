/*
 * Shows an animated loading image in a dialog that the back key can close but an outside tap
 * cannot.
 */
package com.sysavex.rnting.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.sysavex.rnting.R;

public class LoadingDialog extends Dialog {
    public Context context;
    public ImageView gifView;

    public LoadingDialog(Context context) {
        super(context, R.style.Theme_AppCompat_Light_Dialog);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(true);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.layout_dialog_loading);
        gifView = findViewById(R.id.loading_gif);
        // Glide loads the GIF from the app's assets into gifView, which the layout must contain;
        // context scopes the Glide request.
        Glide.with(context).load("file:///android_asset/icon_loding_new.gif").into(gifView);
    }
}
