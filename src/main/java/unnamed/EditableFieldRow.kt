package unnamed

import android.view.View

open class EditableFieldRow : BaseEventHandler() {

    override fun onRequestEvent(holder: WheelItemViewHolder?) {
        holder?.binding?.apply {
            titleView.setText(getTitle())
            valueText.setHint(getHint())
            val value = getValue(holder)
            val textValue = valueText.text?.toString()
            // Rewriting only on change keeps the cursor from being reset while the user types.
            val hasChanged = if (textValue == value) {
                false
            } else {
                true
            }
            if (hasChanged) {
                valueText.setText(value)
                // The cursor goes to the end of the new value; a null value gives position 0.
                valueText.setSelection(value?.length ?: 0)
            }
            // The symbol shows only when the field has text after the update.
            valueSymbolView.visibility =
                if (valueText.text.isNullOrEmpty()) View.GONE else View.VISIBLE
            valueSymbolView.text = getValueText()
            valueText.addOnLayoutChangeListener(
                EllipsizeOnLayoutListener(valueText, isFormatEnabled())
            )
        }
    }

    open val maxLength: Int?
        get() = null

    open fun getHint() = ""

    open fun isFormatEnabled() = true

    open fun getValueText(): String = ""

    open fun getTitle(): String = ""

    open fun getValue(holder: WheelItemViewHolder?): String? = ""
}
