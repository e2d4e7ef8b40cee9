/*
 * Gives every non-overlapping regex match in source one fixed foreground color. An invalid regex
 * throws PatternSyntaxException, and with no match the text is returned uncolored.
 */
package app.util;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SpanUtils2 {
    public static SpannableStringBuilder highlight(String source, String regex) {
        SpannableStringBuilder builder = new SpannableStringBuilder(source);
        Pattern p = Pattern.compile(regex); // 匹配的模式
        Matcher m = p.matcher(source);
        while (m.find()) {
            // EXCLUSIVE_EXCLUSIVE leaves text that is later inserted at a match's edges uncolored.
            builder.setSpan(new ForegroundColorSpan(Color.rgb(119, 141, 217)),
                    m.start(),
                    m.end(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }
}
