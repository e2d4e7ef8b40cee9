/*
 * Looks up the item_pay_account views once and keeps them in public final fields for the code that
 * shows a payment account.
 */
package databinding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sysavex.rnting.R;

/**
 * The views of layout item_pay_account (one no-password payment account), written the way view
 * binding would generate it.
 */
public final class ItemBinding {

    private final FrameLayout rootView;
    public final LinearLayout background;
    public final ImageView iconImage;
    public final TextView nameText;
    public final TextView statusText;
    public final TextView unsignedText;

    private ItemBinding(FrameLayout rootView) {
        this.rootView = rootView;
        background = rootView.findViewById(R.id.background);
        iconImage = rootView.findViewById(R.id.icon_image);
        nameText = rootView.findViewById(R.id.name_text);
        statusText = rootView.findViewById(R.id.status_text);
        unsignedText = rootView.findViewById(R.id.unsigned_text);
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static ItemBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent, so the root's layout_ attributes are dropped and the caller
        // must add it to a container with its own params; the cast needs a FrameLayout root.
        return new ItemBinding((FrameLayout) inflater.inflate(R.layout.item_pay_account, null, false));
    }
}
