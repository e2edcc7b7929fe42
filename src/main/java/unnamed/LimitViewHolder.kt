/*
 * Binds a promotion redemption item's limits into two label/value rows, one for the overall limit
 * and one for the per-customer limit. Each row prefers the daily limit, falls back to the total
 * limit, and hides itself when neither is positive. The value shows as formatInt of the count
 * followed by the times string.
 */
package unnamed

import android.annotation.SuppressLint
import android.view.View
import com.dornelia.foody.nowmerchant.R

class LimitViewHolder(private val binding: ItemPromotionCollectionRedemptionBinding) :
    PromotionBaseHolder(binding.root) {

    /**
     * model must be a PromotionRedemptionItem; the cast throws on any other type, and on null.
     */
    @SuppressLint("SetTextI18n")
    override fun bind(model: ListItem?) {
        (model as PromotionRedemptionItem).run {
            // Daily wins over total: with dailyLimit 5 and totalLimit 100 the row shows the daily
            // label and formatInt(5) plus the times text. Total shows only when daily is 0 or
            // below.
            if (dailyLimit > 0) {
                val views = arrayOf<View>(binding.tvLimitLabel, binding.tvLimit)
                setViewsVisibility(View.VISIBLE, *views)
                binding.tvLimitLabel.text = getHolderString(R.string.fd_daily_limit) + ":"
                binding.tvLimit.text = dailyLimit.let {
                    "${
                        if (it > 0) String.format(
                            "%s %s",
                            formatInt(it),
                            itemView.context.getString(R.string.fd_times)
                        ) else itemView.context.getString(R.string.fd_unlimited)
                    }"
                }
            } else if (totalLimit > 0) {
                val views = arrayOf<View>(binding.tvLimitLabel, binding.tvLimit)
                setViewsVisibility(View.VISIBLE, *views)
                binding.tvLimitLabel.text = getHolderString(R.string.fd_total_limit) + ":"
                binding.tvLimit.text = totalLimit.let {
                    "${
                        if (it > 0) String.format(
                            "%s %s",
                            formatInt(it),
                            itemView.context.getString(R.string.fd_times)
                        ) else itemView.context.getString(R.string.fd_unlimited)
                    }"
                }
            } else {
                // With no positive limit both views are set GONE, which also hides a row that an
                // earlier bind made visible.
                val views = arrayOf<View>(binding.tvLimitLabel, binding.tvLimit)
                setViewsVisibility(View.GONE, *views)
            }
            // The per-customer row follows the same daily-then-total order and is decided
            // independently of the first row.
            if (dailyLimitPerUser > 0) {
                val views = arrayOf<View>(binding.tvLimitPerUserLabel, binding.tvLimitPerUser)
                setViewsVisibility(View.VISIBLE, *views)
                binding.tvLimitPerUserLabel.text =
                    getHolderString(R.string.fd_daily_limit_per_customer) + ":"
                binding.tvLimitPerUser.text = dailyLimitPerUser.let {
                    "${
                        if (it > 0) String.format(
                            "%s %s",
                            formatInt(it),
                            itemView.context.getString(R.string.fd_times)
                        ) else itemView.context.getString(R.string.fd_unlimited)
                    }"
                }
            } else if (totalLimitPerUser > 0) {
                val views = arrayOf<View>(binding.tvLimitPerUserLabel, binding.tvLimitPerUser)
                setViewsVisibility(View.VISIBLE, *views)
                binding.tvLimitPerUserLabel.text =
                    getHolderString(R.string.fd_total_limit_per_customer) + ":"
                binding.tvLimitPerUser.text = totalLimitPerUser.let {
                    "${
                        if (it > 0) String.format(
                            "%s %s",
                            formatInt(it),
                            itemView.context.getString(R.string.fd_times)
                        ) else itemView.context.getString(R.string.fd_unlimited)
                    }"
                }
            } else {
                val views = arrayOf<View>(binding.tvLimitPerUserLabel, binding.tvLimitPerUser)
                setViewsVisibility(View.GONE, *views)
            }
        }
    }

    /**
     * Applies one visibility value to each given view; an empty vararg does nothing.
     */
    fun setViewsVisibility(visibility: Int, vararg views: View) {
        for (view in views) {
            view.visibility = visibility
        }
    }
}
