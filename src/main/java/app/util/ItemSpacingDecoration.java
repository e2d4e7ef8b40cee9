/*
 * Adds a fixed top gap, in the units passed in, above every RecyclerView item except position 0,
 * so gaps appear only between items and never above the first.
 */
package app.util;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ItemSpacingDecoration extends RecyclerView.ItemDecoration {
    public int spacing;


    public ItemSpacingDecoration(int space) {

        this.spacing = space;

    }

    @Override

    public void getItemOffsets(Rect outRect, View view,
                               RecyclerView parent, RecyclerView.State state) {

        if (parent.getChildPosition(view) != 0) {

            outRect.top = spacing;

        }
    }
}
