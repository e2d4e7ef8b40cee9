/*
 * Gives every RecyclerView item equal left, right and bottom offsets, and a top offset only to the
 * first item. Stacked items are therefore separated by one spacing rather than two.
 */
package app.util;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    public int spacing;

    public SpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    /** A spacing of 5dp. */
    public SpacingItemDecoration(Context context) {
        // Converts 5 dp to pixels using the screen density and truncates the result, so density
        // 2.75 gives 13 px.
        this((int) (5 * context.getResources().getDisplayMetrics().density));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        outRect.left = spacing;
        outRect.right = spacing;
        outRect.bottom = spacing; // item的底部偏移spacing个px

        //  只有第一个设置顶部偏移
        if (parent.getChildPosition(view) == 0) {
            outRect.top = spacing;
        }
    }
}
