/*
 * Binds a PreparationHeaderItem into a header row. It computes the on-time share of orders, shows
 * it as a percent with at most one decimal, and colours the circular progress green or red against
 * the item's happyValue. Clicks on the row and on the how-it-works text go to separate listeners.
 */
package unnamed

import androidx.core.content.ContextCompat

import android.annotation.SuppressLint
import com.dornelia.foody.nowmerchant.R
import java.math.BigDecimal
import java.math.RoundingMode

class PreparationTimeViewHolder(
    private val binding: ItemReportPreparationHeaderBinding,
    val listener: ItemActionListener2) : BindingViewHolder2(binding) {

    init {
        binding.root.setOnClickListener(PreparationHeaderClickListener(this))
        binding.tvHowItWork.setOnClickListener(PreparationActionClickListener(this))
    }

    @SuppressLint("SetTextI18n")
    override fun bind(model: BaseViewTypeItem) {
        val item = model as PreparationHeaderItem
        val orderCount = item.totalOrder
        // This is the on-time share, not the over-time share: 20 orders with 3 late give 85.0.
        // With no orders the share counts as 100.
        val percent = if (orderCount > 0) {
            (orderCount - item.totalOverTime) * 100f / orderCount
        } else {
            100f
        }
        binding.tvValue.text = "%s%s".format(
                BigDecimal(percent.toString()).setScale(1, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString(),
                "%")
        binding.tvOvertime.text = item.totalOverTime.toString()
        binding.tvTotal.text = orderCount.toString()
        // The value is truncated, not rounded, so 79.9 counts as 79 for both the threshold test
        // and the progress value.
        val intValue = percent.toInt()
        if (intValue >= item.happyValue) {
            binding.progressBar.progressDrawable = ContextCompat.getDrawable(itemView.context, R.drawable.bg_circle_progress_green)
            binding.tvSubContent.text = UIUtils.getHolderString(this, R.string.fd_preparation_time_good_desc)
        } else {
            binding.progressBar.progressDrawable = ContextCompat.getDrawable(itemView.context, R.drawable.bg_circle_progress_red)
            binding.tvSubContent.text = UIUtils.getHolderString(this, R.string.fd_preparation_time_bad_desc)
        }
        binding.progressBar.progress = intValue
    }
}
