package unnamed

import android.widget.TextView

/**
 * Shows the first count values of value in textView, formatted by pattern.
 */
fun formatToTextView(value: Array<out Any?>, count: Int, pattern: String, textView: TextView) =
    setFormattedText(value, count, pattern, null, textView)
