/*
 * Bottom sheet that offers an album pick or a camera shot. A single onClick serves all three
 * buttons and tells the listener which source was chosen before closing.
 */
package com.sysavex.rnting.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import com.sysavex.rnting.R;

public class PhotoDialog extends Dialog implements View.OnClickListener  {
    public Button albumButton;
    public Button cameraButton;
    public Button cancelButton;
    public PhotoListener listener;

    /**
     * The theme comes from the caller instead of being fixed in the constructor.
     */
    public PhotoDialog(Context context, PhotoListener listener,int themeResId) {
        super(context, themeResId);
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_payorder_photo);
        Window dialogWindow = this.getWindow();
        // Bottom gravity and the action-sheet animation make the sheet slide up from below. The
        // outside-tap close set just after gives no callback.
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.ActionSheetDialogAnimation);
        this.setCanceledOnTouchOutside(true); // 点击窗口外关闭

        albumButton = findViewById(R.id.album_button);
        albumButton.setOnClickListener(this);

        cameraButton = findViewById(R.id.camera_button);
        cameraButton.setOnClickListener(this);

        cancelButton = findViewById(R.id.photo_cancel_button);
        cancelButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // In both source branches the listener is called before dismiss. Cancel only dismisses, so
        // the listener hears nothing for cancel, the back key or an outside tap.
        switch (view.getId()) {
            case R.id.album_button:
                listener.onPickFromAlbum();
                dismiss();
                break;
            case R.id.camera_button:
                listener.onTakePhoto();
                dismiss();
                break;
            case R.id.photo_cancel_button:
                dismiss();
                break;
        }
    }

    public interface PhotoListener {
        void onTakePhoto();
        void onPickFromAlbum();
    }
}
