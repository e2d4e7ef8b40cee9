/*
 * One-method callback; implementers receive the DialogType to act on.
 */
package dialog;

import com.sysavex.rnting.ui.fragment.DialogType;

/** Set by the screen hosting FindColorFragment: shows the find page of the given type. */
public interface DialogHelper {
    void show(DialogType type);
}
