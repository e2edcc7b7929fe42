package unnamed

import android.widget.EditText

/**
 * The row's value field.
 */
val WheelItemBinding.valueText: EditText
    get() = valueInput
