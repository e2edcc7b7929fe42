package unnamed

import android.text.InputType
import android.view.View
import android.widget.EditText

/**
 * Layout listener class for ellipsize text
 */
class EllipsizeOnLayoutListener(private val editText: EditText, private val editable: Boolean) :
    View.OnLayoutChangeListener {

    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Removed first because setText below causes another layout pass, which would otherwise
        // truncate the text again.
        v.removeOnLayoutChangeListener(this)
        if (editText.layout.lineCount > 2) {
            val lineEnd = editText.layout.getLineEnd(1)
            val editable = editText.text
            var newContent: String? = null
            if (editable != null) {
                // Keeps two lines and drops three characters before "..." is added. If line two
                // ends at index 40, 37 characters remain.
                newContent = editable.subSequence(0, lineEnd - 3).toString() + "..."
            }
            editText.setText(newContent)
        }
        if (!editable) {
            // Allow cursor to be put on FDRobotoEditText component to read its content
            // But disable the edition mode
            editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
            editText.keyListener = null
        }
    }
}
