/*
 * View holder for an editable description field in a list. Every keystroke sends the whole current
 * text to the listener's onTypeSelected with the fixed value 3. When the field is required, the
 * title and hint change to the required wording.
 */
package unnamed

import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.core.ui.CounterInputLayout

class DescriptionViewHolder2(
    itemView: View,
    listener: OrderActionListener,
    isRequired: Boolean
) : BaseViewHolder4(itemView) {

    private val mCilDescription: CounterInputLayout
    private val descriptionEditText: EditText
    private val descriptionWatcher: TextWatcher

    init {
        mCilDescription = itemView.findViewById(R.id.cil_title)
        descriptionEditText = itemView.findViewById(R.id.et_description)
        descriptionWatcher = DescriptionTextWatcher(listener)
        descriptionEditText.addTextChangedListener(descriptionWatcher)
        descriptionEditText.imeOptions = EditorInfo.IME_ACTION_DONE

        // Sets a single-line text type with sentences capitalised, together with the Done action
        // set just above.
        descriptionEditText.setRawInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES)

        if (isRequired) {
            mCilDescription.setTitle(mCilDescription.context.getString(R.string.menu_detail_menu_hint_when_required))
            descriptionEditText.hint =
                descriptionEditText.context.getString(R.string.menu_detail_desc_new_hint_when_required)
        }
    }

    /**
     * Items that are not a MenuDescriptionItem leave the field unchanged.
     */
    override fun bind(data: TypedItem9) {
        (data as? MenuDescriptionItem)?.let { desc ->
            descriptionEditText.removeTextChangedListener(descriptionWatcher)
            descriptionEditText.setText(desc.description)
            descriptionEditText.addTextChangedListener(descriptionWatcher)
            descriptionEditText.isEnabled = desc.isEnable
        }
    }

    /**
     * The row counts as selectable only while its text field has keyboard focus.
     */
    override fun canSelect(): Boolean {
        return descriptionEditText.isFocused
    }

    class DescriptionTextWatcher(
        private val listener: OrderActionListener
    ) : TextWatcher {
        override fun afterTextChanged(s: Editable?) = Unit

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) =
            Unit

        /**
         * Sends the full text after the change, not just the changed part; a null sequence becomes
         * the string "null" through toString.
         */
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            listener.onTypeSelected(s.toString(), 3)
        }
    }
}
