package unnamed;

import android.text.SpannableStringBuilder;
import android.view.View;

/**
 * The SpannableBuilder of the express order lists: format fills the "%s" placeholders of a
 * pattern with styled parts, and result holds the text built so far.
 */
public class SpanFormatter extends SpannableBuilder {
    public final SpannableStringBuilder result = builder;

    public static class Span extends SpannableBuilder.SpanConfig {
        public Span(String text, Integer color, boolean underline, Integer style, Integer extraStyle, View.OnClickListener listener) {
            super(text, color, underline, style, extraStyle, listener);
        }
    }

    public SpanFormatter format(String pattern, Span... parts) {
        appendSpans(pattern, parts);
        return this;
    }
}
