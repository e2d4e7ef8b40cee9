/*
 * Builds one spannable text from parallel lists: each segment gets its own colour, its size in sp,
 * and optionally a tap handler that reports its index. colors and sizes must hold at least as many
 * entries as texts, or get(i) throws IndexOutOfBoundsException.
 */
package app.util;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Sets a text made of segments: texts[i] is drawn in colors[i] at sizes[i] (sp). With a listener,
 * a tap on segment i calls onSpanClick(i).
 */
public class SpanUtils {

    public interface SpanClickListener {
        void onSpanClick(int position);
    }

    public static void setSpans(Context context, TextView textView, ArrayList<String> texts,
                                ArrayList<Integer> colors, ArrayList<Float> sizes, SpanClickListener listener) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        for (int i = 0; i < texts.size(); i++) {
            // Measuring the length before and after the append gives each segment's exact range,
            // e.g. "ab" then "cde" cover 0–2 and 2–5.
            int start = builder.length();
            builder.append(texts.get(i));
            int end = builder.length();
            final int position = i;
            if (listener != null) {
                // Each span's onClick uses its own final position, so a tap on the second segment
                // reports 1.
                builder.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        listener.onSpanClick(position);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setUnderlineText(false);
                    }
                }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            builder.setSpan(new ForegroundColorSpan(colors.get(i)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Converts sp to pixels with the display's font scale and drops the fraction, e.g. 14
            // sp at scale 3.0 gives 42 px; AbsoluteSizeSpan reads this int as pixels.
            int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sizes.get(i),
                    context.getResources().getDisplayMetrics());
            builder.setSpan(new AbsoluteSizeSpan(size), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(builder);
        if (listener != null) {
            // Without LinkMovementMethod the TextView would not pass taps to ClickableSpans; it is
            // set only when there is a listener.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }
}
