/*
 * Collects divider settings in a chainable builder and turns them into a DecorationParams.
 */
package decoration;

public class DecorationParamsBuilder {

    /**
     * Every field starts at false or zero, so build() without setLine gives no line.
     */
    private boolean line;
    private int color;
    private float widthDp;
    private float startPaddingDp;
    private float endPaddingDp;

    /** A line under the item. */
    public DecorationParamsBuilder setLine(boolean line, int color, float widthDp, float startPaddingDp, float endPaddingDp) {
        this.line = line;
        this.color = color;
        this.widthDp = widthDp;
        this.startPaddingDp = startPaddingDp;
        this.endPaddingDp = endPaddingDp;
        return this;
    }

    /**
     * Each build() makes a new object, so the builder can be reused.
     */
    public DecorationParams build() {
        return new DecorationParams(line, color, widthDp, startPaddingDp, endPaddingDp);
    }
}
