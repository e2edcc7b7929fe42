/*
 * Reacts to the percent-or-other radio choice for a holiday price frame: it stores the new value
 * type on the current frame and on the holder, then rewrites the price input.
 */
package unnamed

import android.widget.RadioGroup
import com.dornelia.foody.nowmerchant.R

class RadioCheckListener(private val owner: HolidayPriceFrameHolder) :
    RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        val frame = owner.currentFrame
        // Nothing happens while no frame is selected.
        if (frame != null) {
            // 1 marks a percent value, 2 the other value type
            val type: Byte = if (checkedId == R.id.rb_percent) {
                1
            } else {
                2
            }
            frame.valueType = type
            owner.setValueType(type)
            owner.priceInput.editText.setText(frame.value.toString())
            // Moves the cursor to the end of the rewritten text.
            owner.priceInput.setSelection(owner.priceInput.textContent.length)
        }
    }
}
