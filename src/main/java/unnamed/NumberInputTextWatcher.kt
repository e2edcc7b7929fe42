package unnamed

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import com.dornelia.foody.nowmerchant.core.view.NewNumberInputView

class NumberInputTextWatcher(val host: NewNumberInputView) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        if (s == null || TextUtils.isEmpty(s)) {
            return
        }
        val input = s.toString()
        val formatted = if (host.getType() == 1.toByte()) {
            NumberFormatUtils.clampPercent(NumberFormatUtils.trimAndRemoveCommas(input))
        } else {
            NumberFormatUtils.formatIntegerPart(NumberFormatUtils.trimAndRemoveCommas(input))
        }
        if (formatted != input) {
            s.replace(0, s.length, formatted)
        }
    }
}
