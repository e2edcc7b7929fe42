/*
 * Base row handler that fills a wheel item's title, hint and value input from overridable hooks,
 * and shows the symbol view only while the input holds text. Subclasses override the title, hint,
 * value, value text and format flag; by default these are empty strings, and formatting is on.
 */
package unnamed

import android.view.View

open class EditableFieldRow : BaseEventHandler() {

    override fun onRequestEvent(holder: WheelItemViewHolder?) {
        holder?.binding?.apply {
            titleText.setText(title)
            valueInput.setHint(getHint())
            val value = getValue(holder)
            val textValue = valueInput.text?.toString()
            // The input is rewritten only when its text differs from the value, so the cursor
            // stays put while the user types; after a rewrite the cursor moves to the end of the
            // new value.
            val hasChanged = if (textValue == value) {
                false
            } else {
                true
            }
            if (hasChanged) {
                valueInput.setText(value)
                valueInput.setSelection(value?.length ?: 0)
            }
            // Visibility is judged on the text after any rewrite, so an empty value hides the
            // symbol view.
            valueSymbolView.visibility =
                if (valueInput.text.isNullOrEmpty()) View.GONE else View.VISIBLE
            valueSymbolView.text = getValueText()
            valueInput.addOnLayoutChangeListener(
                EllipsizeOnLayoutListener(valueInput, isFormatEnabled())
            )
        }
    }

    open val maxLength: Int?
        get() = null

    open fun getHint(): String? = ""

    open fun isFormatEnabled() = true

    open fun getValueText(): String? = ""

    open val title: String?
        get() = ""

    open fun getInputType(): Int = 0

    open fun getValue(holder: WheelItemViewHolder?): String? = ""

    /**
     * A value picked on the wheel reaches the row as its result.
     */
    fun applyWheelValue(value: Int) = onResult(value)
}
