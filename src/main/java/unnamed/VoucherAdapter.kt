/*
 * Shows voucher screen rows in a RecyclerView, with list diffs worked out by ItemDiffCallback2.
 * Each item's noResultCode is its view type. onCreateViewHolder maps types 1, 16, 13 and 17 to
 * their own view holders. Every other type, such as the 12 of VoucherOrderAmountData, gets a
 * WheelItemViewHolder.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ListAdapter
import com.dornelia.foody.nowmerchant.R

class VoucherAdapter() : ListAdapter<BaseEventHandler, BaseViewHolder7>(ItemDiffCallback2()) {

    /**
     * Both lists are passed to a WheelItemViewHolder when it is created, so they must be set
     * before those holders are built. Holders that already exist keep the lists they were given.
     */
    var vouchers: List<ValidTimeInfo>? = null
    var optionItems: List<OptionItem2>? = null

    // Each item supplies its own view type; -1 when the position holds no item
    override fun getItemViewType(position: Int): Int {
        return getItem(position)?.let { return@let it.noResultCode }
            ?: -1
    }

    override fun onBindViewHolder(holder: BaseViewHolder7, position: Int) {
        val itemData = getItem(position)
        // The second bind argument is always null here.
        holder.bind(itemData, null)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder7 {
        return when (viewType) {
            1 -> {
                BalanceItemViewHolder(VoucherTemplateTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            16 -> {
                SpaceViewHolder(SpaceBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            13 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_voucher_template_card_preview_layout, parent, false)
                val contentView = view.findViewById<View>(R.id.card_content)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.card_content))
                val cardContent = CardContentBinding.bind(contentView)
                // The layout root must be a ConstraintLayout, or this cast throws.
                VoucherViewHolder(ConstraintLayoutBinding(view as ConstraintLayout, cardContent))
            }
            17 -> {
                ConstraintViewHolder(PromotionVoucherBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            else -> {
                // Every view type not listed above ends up here, including -1.
                WheelItemViewHolder(WheelItemBinding.inflate(LayoutInflater.from(parent.context), parent, false), optionItems, vouchers, true)
            }
        }
    }
}
