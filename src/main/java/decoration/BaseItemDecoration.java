/*
 * Lets a subclass decide for each adapter position whether an item gets a divider. The same answer
 * both reserves space in getItemOffsets and paints the line in onDraw, so the two always agree.
 */
package decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a divider line under each item of a vertical list, as buildDecoration says for the item's
 * position.
 */
public abstract class BaseItemDecoration extends RecyclerView.ItemDecoration {

    private final float density;
    private final Paint paint = new Paint();

    public BaseItemDecoration(Context context) {
        density = context.getResources().getDisplayMetrics().density;
    }

    public abstract DecorationParams buildDecoration(int position);

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The position can be RecyclerView.NO_POSITION (-1) for a view being removed, so
        // buildDecoration must accept it.
        DecorationParams params = buildDecoration(parent.getChildAdapterPosition(view));
        // Reserves exactly the line's height below the item: 1 dp is 3 px at density 3.
        outRect.bottom = params.line ? (int) (params.widthDp * density) : 0;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            DecorationParams params = buildDecoration(parent.getChildAdapterPosition(child));
            if (params.line) {
                paint.setColor(params.color);
                float top = child.getBottom();
                // Paints inside the reserved gap, inset from the child's left and right by the
                // paddings converted to pixels.
                c.drawRect(child.getLeft() + params.startPaddingDp * density, top,
                        child.getRight() - params.endPaddingDp * density, top + params.widthDp * density, paint);
            }
        }
    }
}
