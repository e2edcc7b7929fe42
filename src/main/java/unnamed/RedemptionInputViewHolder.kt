/*
 * Binds a RedemptionInputItem to a numeric input for a daily limit counted in times. bind fills
 * the field, its enabled state, the hint and the warning text from the item's limits. A text
 * watcher registered once in init writes each edit back into dailyLimit, toggles the warning and
 * calls the listener's onActionOne. bind must run before any text change, because the watcher
 * reads the lateinit item.
 */
package unnamed

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.dornelia.foody.nowmerchant.R

class RedemptionInputViewHolder(v: NumberInputBinding, private val listener: PrintDialogActions) : PromotionBaseHolder(v.root) {
    private lateinit var inputRedemption: RedemptionInputItem
    private val binding: NumberInputBinding

    init {
        binding = v
        binding.numberInput.setSuffix(" " + getHolderString(R.string.fd_times))
        binding.numberInput.addTextWatcher(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                if (!TextUtils.isEmpty(s)) {
                    val text = s.toString()
                    // Replacing the text fires this watcher again with the formatted value, so
                    // this pass returns and the second pass does the update.
                    val formatted = text.formatStringOrEmpty()
                    if (!formatted.equals(text, ignoreCase = true)) {
                        s.replace(0, s.length, formatted)
                        return
                    }
                }
                inputRedemption.dailyLimit = UIUtils.parseCurrency(
                    s.toString()
                ).toInt()
                // The warning shows when the value is below the minimum, or above the maximum when
                // that maximum exceeds the minimum. For example, min 5, max 0 and value 100 give
                // 100<5 false and 0>5 false, so there is no warning.
                val visibility =
                    inputRedemption.dailyLimit < inputRedemption.minDailyLimit || inputRedemption.maxDailyLimit > inputRedemption.minDailyLimit && inputRedemption.dailyLimit > inputRedemption.maxDailyLimit
                binding.tvTotalLimitWarning.visibility = if (visibility) View.VISIBLE else View.GONE
                listener.onActionOne()
            }
        })
    }

    override fun bind(new: ListItem?) {
        inputRedemption = new as RedemptionInputItem
        val current = inputRedemption.dailyLimit
        // Only a positive limit is written into the field.
        if (current > 0) {
            binding.numberInput.setText(
                if (current > 0) formatInt(current) else ""
            )
        }
        binding.numberInput.isEnabled = inputRedemption.editable
        val min = inputRedemption.minDailyLimit
        // A maximum that is not above the minimum counts as no upper bound, so only the minimum
        // appears in the hint and the warning.
        if (inputRedemption.maxDailyLimit > min) {
            binding.numberInput.setHint(getHolderStringFormatted(
                R.string.fd_min_max_times,
                formatInt(min),
                formatInt(inputRedemption.maxDailyLimit)
            ))
            binding.tvTotalLimitWarning.text = getHolderStringFormatted(
                R.string.fd_min_max_msg,
                formatInt(min),
                formatInt(inputRedemption.maxDailyLimit)
            )
        } else {
            binding.numberInput.setHint(getHolderStringFormatted(
                R.string.fd_min_times,
                formatInt(min)
            ))
            binding.tvTotalLimitWarning.text = getHolderStringFormatted(
                R.string.fd_minimum_msg, formatInt(min)
                        + " " + getHolderString(R.string.fd_times)
            )
        }
    }
}
