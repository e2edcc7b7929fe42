/*
 * Turns on text selection for the held TextView whenever the runnable runs.
 */
package unnamed

import android.widget.TextView

class TextSelectionRunnable(val textView: TextView) : Runnable {
    override fun run() {
        textView.setTextIsSelectable(true)
    }
}
