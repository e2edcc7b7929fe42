/*
 * Builds styled text in one SpannableStringBuilder. Each format or appendSpans call splits a
 * template at "%s" and appends the literal pieces, placing the styled text from the matching
 * SpanConfig between them. A SpanConfig can add a click span, a text style, a colour and an
 * underline over its whole text. Calls return this so they can be chained, and the builder keeps
 * growing across calls.
 */
package unnamed;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.View;

public class SpannableBuilder {
    public SpannableStringBuilder builder = new SpannableStringBuilder();

    /**
     * One inserted piece of text; a null field or a false underline leaves that styling off.
     */
    public static class SpanConfig {
        public View.OnClickListener clickListener;
        public Integer color;
        public Integer extraStyle;
        public String text;
        public boolean underline;
        public Integer style = null;
        public SpanConfig(String text) {
            this.text = text;
        }

        public SpanConfig(String text, Integer color, boolean underline, Integer style, Integer extraStyle, View.OnClickListener listener) {
            this.text = text;
            this.color = color;
            this.underline = underline;
            this.style = style;
            this.extraStyle = extraStyle;
            this.clickListener = listener;
        }
    }

    /**
     * Appends the template with each "%s" filled by the matching styled text, as appendSpans does.
     */
    public SpannableBuilder format(String template, SpanConfig... configs) {
        return appendSpans(template, configs);
    }

    // Appends the template, replacing each "%s" with the matching styled text.
    public SpannableBuilder appendSpans(String template, SpanConfig... configs) {
        // split drops trailing empty strings, so a template ending in "%s" yields one part fewer
        // than placeholders: "Hi %s" gives ["Hi "], and its one config is still appended after
        // that part.
        String[] parts = template.split("%s");
        // A bare "%s" splits to an empty array, so one empty part is supplied to give its config a
        // slot.
        if ("%s".equals(template)) {
            parts = new String[]{""};
        }
        // Nothing is appended when there are no configs or more configs than parts; extra parts
        // beyond the configs are appended as plain text.
        if (configs.length <= 0 || parts.length < configs.length) {
            return this;
        }
        int i = 0;
        while (i < parts.length) {
            this.builder.append((CharSequence) parts[i]);
            if (i < configs.length) {
                SpanConfig config = configs[i];
                String text = config.text;
                Integer color = config.color;
                boolean underline = config.underline;
                View.OnClickListener listener = config.clickListener;
                Integer[] styles = new Integer[1];
                styles[0] = config.style;
                // Null or empty text appends nothing for this slot, so its styling is dropped too.
                if (!TextUtils.isEmpty(text)) {
                    SpannableString spannable = new SpannableString(text);
                    if (listener != null) {
                        // Every span here covers the whole inserted text, from 0 to its length.
                        spannable.setSpan(new TouchSpan(this, listener), 0, text.length(), 0);
                    }
                    for (int j = 0; j < 1; j++) {
                        Integer style = styles[j];
                        if (style != null) {
                            spannable.setSpan(new StyleSpan(style.intValue()), 0, text.length(), 0);
                        }
                    }
                    if (color != null) {
                        spannable.setSpan(new ForegroundColorSpan(color.intValue()), 0, text.length(), 0);
                    }
                    if (underline) {
                        spannable.setSpan(new UnderlineSpan(), 0, text.length(), 0);
                    }
                    // The styled piece goes in directly after its literal part, so its spans keep
                    // their place inside the growing builder.
                    this.builder.append((CharSequence) spannable);
                }
            }
            i++;
        }
        return this;
    }
}
