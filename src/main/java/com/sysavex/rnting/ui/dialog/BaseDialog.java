/*
 * A dialog with the app's light dialog theme, built through a generic Builder whose self-type B
 * lets subclass setters chain without casts. The builder keeps the settings and the inflated view
 * until create(). create always makes a new BaseDialog, while show() reuses one already made.
 * After that, only setCancelable and setCanceledOnTouchOutside reach the live dialog.
 * setCustomView must come before findViewById, setOnClickListener, postDelayed and create, since
 * they all use contentView.
 */
package com.sysavex.rnting.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatDialog;

import com.sysavex.rnting.R;

/**
 * A dialog showing one custom view. Subclasses of Builder inflate the view, look up its children
 * and handle their clicks in onClick; show() creates the dialog on first use.
 */
public class BaseDialog extends AppCompatDialog {

    public BaseDialog(Context context) {
        super(context, R.style.Theme_Light_Dialog);
    }

    /**
     * The unchecked casts of this to B hold only when a subclass names itself as B, e.g. class X
     * extends Builder<X>.
     */
    @SuppressWarnings("unchecked")
    public static class Builder<B extends Builder<?>> implements View.OnClickListener {

        private final Context context;
        private BaseDialog dialog;
        private View contentView;
        private boolean cancelable = true;
        private boolean canceledOnTouchOutside = true;
        /**
         * 0 means no custom window animation; create skips it.
         */
        private int animStyle;

        public Builder(Context context) {
            this.context = context;
        }

        public B setCustomView(int layoutId) {
            // Inflating against a throwaway FrameLayout without attaching keeps the root's layout
            // params from the XML.
            contentView = LayoutInflater.from(context).inflate(layoutId, new FrameLayout(context), false);
            return (B) this;
        }

        public B setAnimStyle(int animStyle) {
            this.animStyle = animStyle;
            return (B) this;
        }

        public B setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            if (dialog != null) {
                dialog.setCancelable(cancelable);
            }
            return (B) this;
        }

        public B setCanceledOnTouchOutside(boolean canceled) {
            this.canceledOnTouchOutside = canceled;
            if (dialog != null) {
                dialog.setCanceledOnTouchOutside(canceled);
            }
            return (B) this;
        }

        public <V extends View> V findViewById(int id) {
            // Searches only the custom view; before setCustomView, contentView is null and this
            // throws NullPointerException.
            return contentView.findViewById(id);
        }

        /** The views with these ids report their clicks to onClick. */
        public B setOnClickListener(int... ids) {
            for (int id : ids) {
                // Every id must exist in the custom view; otherwise findViewById returns null and
                // this call throws.
                findViewById(id).setOnClickListener(this);
            }
            return (B) this;
        }

        public Context getContext() {
            return context;
        }

        public String getString(int id) {
            return context.getString(id);
        }

        public boolean postDelayed(Runnable action, long delayMillis) {
            return contentView.postDelayed(action, delayMillis);
        }

        public BaseDialog create() {
            // Each call builds a fresh dialog and replaces the stored reference; an earlier dialog
            // is not dismissed here.
            dialog = new BaseDialog(context);
            dialog.setContentView(contentView);
            // Touch-outside first: setting it to true makes the dialog cancelable again.
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            dialog.setCancelable(cancelable);
            // Only a non-zero style is applied, so the theme's window animations stay otherwise.
            if (animStyle != 0) {
                dialog.getWindow().setWindowAnimations(animStyle);
            }
            return dialog;
        }

        public BaseDialog show() {
            // The first call creates the dialog; later calls show the same instance again.
            if (dialog == null) {
                create();
            }
            dialog.show();
            return dialog;
        }

        public void dismiss() {
            // Does nothing before a dialog has been created.
            if (dialog != null) {
                dialog.dismiss();
            }
        }

        /** The dialog once shown or created, else null. */
        public BaseDialog getDialog() {
            return dialog;
        }

        /**
         * Empty here; subclasses override it to handle the ids registered through
         * setOnClickListener.
         */
        @Override
        public void onClick(View v) {
        }
    }
}
