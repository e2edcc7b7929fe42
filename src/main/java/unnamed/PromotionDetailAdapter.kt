package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dornelia.foody.nowmerchant.R

/**
 * Rows of a promotion's detail and of the discount summary. The listener may be null: header rows
 * open the applied places (secondary action), price slash rows open the slashed dates (primary).
 */
class PromotionDetailAdapter(private val listener: ActionCallbacks2?) :
    RecyclerView.Adapter<PromotionDetailAdapter.DetailViewHolder>() {

    val items: MutableList<ListItem2> = ArrayList()

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = items[position].layoutId

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        DetailViewHolder(UIUtils.inflateView(parent, viewType))

    override fun onBindViewHolder(holder: DetailViewHolder, position: Int) {
        holder.bind(items[position])
    }

    inner class DetailViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val titleView: TextView? = itemView.findViewById(R.id.tv_title)
        private val contentView: TextView? = itemView.findViewById(R.id.tv_content)

        fun bind(item: ListItem2) {
            val context = itemView.context
            if (item is SectionHeaderItem) {
                (itemView as? TextView)?.text = item.label
                return
            }
            val lines = ArrayList<String>()
            val title: String? = when (item) {
                is PromotionHeaderItem -> {
                    lines.add(context.getString(PromotionLabels.getPromotionLabelRes(item.discountType)))
                    statusText(context, item.status)?.let { lines.add(it) }
                    lines.add(line(context, R.string.fd_detail_period, "${item.startTime} - ${item.endTime}"))
                    if (item.status == 2 || item.status == 6) {
                        lines.add(context.getString(R.string.fd_day_left, item.daysLeft.toString()))
                    }
                    if (item.placeCount > 0) {
                        lines.add(context.getString(R.string.fd_apply_to_branches, item.placeCount.toString()))
                    }
                    item.description?.takeIf { it.isNotEmpty() }?.let { lines.add(it) }
                    item.label
                }
                is PromotionStatsItem -> {
                    lines.add(line(context, R.string.fd_detail_used_count, item.usedCount.toString()))
                    lines.add(line(context, R.string.fd_detail_used_budget, item.usedBudget.toString()))
                    lines.add(line(context, R.string.fd_detail_min_order, item.minOrderValue))
                    lines.add(line(context, R.string.fd_detail_revenue, item.revenue))
                    lines.add(line(context, R.string.fd_detail_order_count, item.orderCount.toString()))
                    lines.add(line(context, R.string.fd_detail_customer_count, item.customerCount.toString()))
                    lines.add(line(context, R.string.fd_detail_new_customer_count, item.newCustomerCount.toString()))
                    null
                }
                is PriceSlashSummaryItem -> {
                    if (item.isAppliedToAll) {
                        lines.add(context.getString(R.string.fd_all_items))
                    } else {
                        lines.add(line(context, R.string.fd_detail_item_count, item.itemCount.toString()))
                    }
                    lines.add(line(context, R.string.fd_detail_max_discount, item.maxDiscount))
                    lines.add(line(context, R.string.fd_detail_budget, item.budget))
                    item.discountText
                }
                is ConditionsItem -> {
                    val minLabel = if (item.discountType == 5.toByte()) R.string.fd_detail_min_quantity else R.string.fd_detail_min_order
                    lines.add(line(context, minLabel, item.minValue))
                    lines.add(line(context, R.string.fd_detail_usage_limit,
                        if (item.usageLimit > 0) item.usageLimit.toString() else context.getString(R.string.fd_unlimited)))
                    lines.add(line(context, R.string.fd_detail_apply_days, item.applyDays))
                    lines.add(line(context, R.string.fd_detail_apply_hours, item.applyHours))
                    item.note?.takeIf { it.isNotEmpty() }?.let { lines.add(it) }
                    item.detail?.takeIf { it.isNotEmpty() }?.let { lines.add(it) }
                    null
                }
                is AppliedDishItem -> {
                    item.price?.let { lines.add(it) }
                    lines.add(line(context, R.string.fd_detail_time, item.timeText))
                    item.name
                }
                is DiscountTierItem -> {
                    lines.add(line(context, R.string.fd_detail_discount, item.discountValue))
                    lines.add(line(context, R.string.fd_detail_max_discount, item.maxDiscount))
                    lines.add(line(context, R.string.fd_detail_budget, item.budget))
                    item.name
                }
                is DiscountItem -> {
                    lines.add(line(context, R.string.fd_detail_discount, item.discount))
                    item.merchantDiscount?.let { lines.add(it) }
                    item.nowDiscount?.let { lines.add(it) }
                    item.maxDiscount?.let { lines.add(line(context, R.string.fd_detail_max_discount, it)) }
                    item.budget?.let { lines.add(line(context, R.string.fd_detail_budget, it)) }
                    item.name
                }
                is DiscountMenuItem -> {
                    lines.add(item.actualPrice)
                    lines.add(item.discountPrice)
                    item.name
                }
                is PromotionDetailItem -> {
                    lines.add(item.largeOrder)
                    lines.add(line(context, R.string.fd_detail_discount, item.totalDiscount))
                    lines.add(item.weDiscount)
                    lines.add(item.nowDiscount)
                    null
                }
                is DiscountInfoItem -> {
                    lines.add(item.largeOrder)
                    lines.add(line(context, R.string.fd_detail_discount, item.totalDiscount))
                    lines.add(item.weDiscount)
                    lines.add(item.nowDiscount)
                    null
                }
                is PromotionConditionItem -> {
                    lines.add(line(context, R.string.fd_detail_min_order, item.minOrder))
                    lines.add(line(context, R.string.fd_detail_max_discount, item.maxDiscount))
                    item.weDiscount?.let { lines.add(it) }
                    null
                }
                is DiscountHeaderItem -> {
                    lines.add(context.getString(PromotionLabels.getPromotionLabelRes(item.promotionType)))
                    lines.add(line(context, R.string.fd_detail_period, "${item.startTime} - ${item.endTime}"))
                    item.promotionName
                }
                else -> null
            }
            titleView?.text = title.orEmpty()
            titleView?.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
            contentView?.text = lines.filter { it.isNotEmpty() }.joinToString("\n")
            itemView.setOnClickListener(
                when (item) {
                    is PromotionHeaderItem -> View.OnClickListener { listener?.onSecondaryAction() }
                    is PriceSlashSummaryItem -> View.OnClickListener { listener?.onPrimaryAction() }
                    else -> null
                }
            )
        }

        private fun line(context: Context, labelRes: Int, value: String?): String =
            if (value.isNullOrEmpty()) "" else "${context.getString(labelRes)}: $value"

        private fun statusText(context: Context, status: Int): String? = when (status) {
            2 -> context.getString(R.string.fd_promotion_status_active)
            1, 5 -> context.getString(R.string.fd_promotion_status_pending)
            3 -> context.getString(R.string.fd_promotion_status_reject)
            4 -> context.getString(R.string.fd_promotion_status_expired)
            6 -> context.getString(R.string.fd_paused)
            else -> null
        }
    }
}
