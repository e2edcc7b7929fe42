/*
 * Drives a promotion-editing RecyclerView from one list of typed items, where each item's viewType
 * is also the layout resource inflated for it and selects its holder class. Callers fill items,
 * then call the update methods, which change matching items in place and notify only the positions
 * that changed. Every holder gets the same listener, and some also receive viewStyle.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dornelia.foody.nowmerchant.R

class PromotionItemAdapter(val viewStyle: Byte,
                           val mListener: WalletActionCallback)
    : RecyclerView.Adapter<BaseViewHolder5>() {

    val items = arrayListOf<TypedItem4>()

    val menuItems: ArrayList<PromotionMenuItem>
        get() {
            // Copies slash menu rows, in list order, into parcelable PromotionMenuItem values;
            // each item with this viewType must be a PromotionSlashMenuItem, or the cast throws.
            val menuItemList = items.filter { it.viewType == R.layout.item_promotion_slash_menu_item }
                    .map { it as PromotionSlashMenuItem }
                    .map { PromotionMenuItem(it.frameIndex, it.id, it.name, it.price, it.discountPrice)}
            return ArrayList<PromotionMenuItem>(menuItemList)
        }

    fun updateFrameFlags(showHiddenFrames: Boolean) {
        // Delete shows only while more than one normal frame exists, and add-new stays enabled
        // below three; with 3 frames delete shows and add-new is disabled.
        val showDelete = (normalFrames.size > 1)
        val showAddNew = (normalFrames.size < 3)

        items.forEachIndexed { index, itemData ->
            if (itemData is LargeOrderItem) {
                // showHiddenFrames forces a rebind of every LargeOrderItem even when its flag did
                // not change.
                if (itemData.isShowDelete != showDelete || showHiddenFrames) {
                    itemData.isShowDelete = showDelete
                    notifyItemChanged(index)
                }
            } else if (itemData is NewPromotionItem) {
                if (itemData.enabled != showAddNew) {
                    itemData.enabled = showAddNew
                    notifyItemChanged(index)
                }
            }
        }
    }

    /**
     * Recomputed on each read, so the counts always reflect the current items.
     */
    private val normalFrames get() = items.filter { it.viewType == R.layout.item_new_promotion_frame }

    /**
     * Acts only when position 0 holds a PromotionDateNameItem; start chooses which bound gets
     * value, then row 0 is rebound.
     */
    fun updateTimestamp(start: Boolean, value: Long) {
        (items.getOrNull(0) as? PromotionDateNameItem)?.let {
            if (start) {
                it.start = value
            } else it.end = value
            notifyItemChanged(0)
        }
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = items[position].viewType

    override fun onBindViewHolder(holder: BaseViewHolder5, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int)
            : BaseViewHolder5 {
        // viewType is a layout id, so it is inflated directly.
        val inflatedView = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        // Unlisted view types fall back to AddFrameViewHolder.
        return when (viewType) {
            R.layout.item_new_promotion_restaurant -> TitleViewHolder(inflatedView, mListener)
            R.layout.item_new_promotion_date_name -> PromotionTimeViewHolder(inflatedView, viewStyle, mListener)
            R.layout.item_promotion_slash_frame -> FramePriceViewHolder(inflatedView, mListener)
            R.layout.item_promotion_slash_menu_item -> MenuItemViewHolder(inflatedView, mListener)
            R.layout.item_promotion_slash_info -> DiscountInputViewHolder(inflatedView, mListener)
            R.layout.item_new_promotion_condition -> LimitInputViewHolder(inflatedView, viewStyle, mListener)
            R.layout.item_new_promotion_frame -> FrameViewHolder(inflatedView, mListener)
            R.layout.item_new_promotion_discount_info -> TotalDiscountViewHolder(inflatedView, viewStyle, mListener)
            R.layout.item_new_promotion_footer -> ApplyToBranchesViewHolder(inflatedView, viewStyle, mListener)
            else -> AddFrameViewHolder(inflatedView, viewStyle, mListener)
        }
    }

    /**
     * Only holders whose isSelectable returns true hide the keyboard when recycled.
     */
    override fun onViewRecycled(holder: BaseViewHolder5) {
        if (holder.isSelectable()) {
            holder.itemView.hideKeyboard()
        }
    }

    fun countSlashFrames(): Int {
        // Counts slash frame rows by their layout viewType.
        return items.count { it.viewType == R.layout.item_promotion_slash_frame }
    }
}
