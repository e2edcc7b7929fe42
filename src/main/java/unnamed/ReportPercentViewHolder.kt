/*
 * Shows a preparation report's over-time percentage, and attaches click listeners bound to this
 * holder to both the whole row and the how-it-works label.
 */
package unnamed

import android.annotation.SuppressLint
import com.dornelia.foody.nowmerchant.R
import java.math.RoundingMode

class ReportPercentViewHolder(
    val binding: ReportBinding,
    val onOpenReport: () -> Unit,
    val onShowHowItWork: () -> Unit
) : BindingViewHolder(binding) {

    init {
        binding.root.setOnClickListener(InvokeClickListener(this))
        binding.tvHowItWork.setOnClickListener(InvokeOnClickListener(this))
    }

    @SuppressLint("SetTextI18n")
    override fun bind(model: BaseItem2) {
        // Unchecked cast: any BaseItem2 other than PreparationReportItem throws
        // ClassCastException.
        model as PreparationReportItem
        // Non-negative values are rounded half-up to one decimal and trailing zeros are stripped,
        // so 12.25 gives "12.3%" and 5.0 gives "5%". Negative values show the N/A string instead.
        binding.tvContent.text = if (model.percentOverTime >= 0) {
            "${model.percentOverTime.toBigDecimal().setScale(1, RoundingMode.HALF_UP)
                .stripTrailingZeros().toPlainString()}%" + " " +
                getHolderString(R.string.fd_overtime)
        } else {
            getHolderString(R.string.fd_na)
        }

    }
}
