/*
 * Looks up the car_item views once and keeps them in public final fields, so an adapter can hold
 * one binding per row instead of searching the view tree on every bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sysavex.rnting.R;

/**
 * The views of layout car_item (one row of the car list), written the way view binding would
 * generate it.
 */
public final class CarItemBinding {

    private final LinearLayout rootView;
    public final TextView actionButton;
    public final TextView carNumberText;
    public final ImageView plateImage;
    public final TextView statusText;
    public final TextView tagText;
    public final TextView typeLabel;

    private CarItemBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // findViewById returns null for any id the layout lacks.
        actionButton = rootView.findViewById(R.id.action_button);
        carNumberText = rootView.findViewById(R.id.car_number_text);
        plateImage = rootView.findViewById(R.id.plate_image);
        statusText = rootView.findViewById(R.id.status_text);
        tagText = rootView.findViewById(R.id.tag_text);
        typeLabel = rootView.findViewById(R.id.type_label);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static CarItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the parent's layout params still apply. Attaching is then
        // done by hand, which needs a non-null parent.
        View root = inflater.inflate(R.layout.car_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The cast requires car_item's root to be a LinearLayout.
        return new CarItemBinding((LinearLayout) root);
    }
}
