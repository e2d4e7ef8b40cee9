/*
 * Immutable value object: every field is public final and set once in the constructor.
 */
package decoration;

/**
 * How BaseItemDecoration draws under one item: whether there is a line, its colour, its width
 * in dp, and how far (dp) it stays from the item's start and end.
 */
public class DecorationParams {

    public final boolean line;
    public final int color;
    public final float widthDp;
    public final float startPaddingDp;
    public final float endPaddingDp;

    /**
     * Sizes are in dp; BaseItemDecoration multiplies them by the screen density.
     */
    public DecorationParams(boolean line, int color, float widthDp, float startPaddingDp, float endPaddingDp) {
        this.line = line;
        this.color = color;
        this.widthDp = widthDp;
        this.startPaddingDp = startPaddingDp;
        this.endPaddingDp = endPaddingDp;
    }
}
