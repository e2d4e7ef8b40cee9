/*
 * Each callback receives the dialog that raised it; only onConfirm also carries the typed password
 * as a String.
 */
package listener;

import com.sysavex.rnting.ui.dialog.BaseDialog;

/**
 * Answer of a PasswordDialog: the six digits typed, or the dialog closed without them.
 */
public interface PasswordDialogListener {

    void onConfirm(BaseDialog dialog, String password);

    void onCancel(BaseDialog dialog);
}
