/*
 * Editor listener that validates the frame when Done is pressed on non-empty text; any other
 * action or empty text does nothing.
 */
package unnamed

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

internal class SubmitOnEnterListener(private val owner: FrameViewHolder) :
    TextView.OnEditorActionListener {

    override fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?) =
        when {
            actionId == EditorInfo.IME_ACTION_DONE &&
                    view.text.isNotEmpty() -> {
                owner.validateFrame()
                // Returns false even after validating, so the event is not consumed and the
                // default Done handling still runs.
                false
            }
            else -> false
        }
}
