/*
 * Shows a holiday menu as one flat list of sections, each made of a HolidayFrame header, its
 * PromotionSlashItem children and a PromotionFooterItem. Each item's type is a layout resource id,
 * and that id also serves as the RecyclerView view type. setData loads the list and counts the
 * frames, and createSection builds new header and footer pairs. updateSection, getChildIds and
 * findHeader find a section by its frame index, and refreshIndexes renumbers the frames after
 * sections are added or removed.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dornelia.foody.nowmerchant.R

class HolidayMenuAdapter(val listener: OrderCallback) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val items = mutableListOf<TypedParcelable>()
    val saveItems = mutableListOf<TypedParcelable>()
    /**
     * These are not copies, because they point to the same lists as items and saveItems, so every
     * change to those lists shows through them.
     */
    val itemsView: MutableList<TypedParcelable> = items
    val saveItemsView: MutableList<TypedParcelable> = saveItems
    /**
     * Holds the number of frames from the last setData only. createSection and refreshIndexes read
     * it to set the delete flag, and nothing else in this class updates it.
     */
    var frameCount = 0

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = items[position].type

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = CommonUtils2.inflateViewNamed(parent, "parent", viewType, parent, false)
        return when (viewType) {
            R.layout.menu_item_menu_holiday_header -> TimePeriodViewHolder(view, listener)
            R.layout.menu_item_menu_holiday_frame -> HolidayPriceFrameHolder(view, listener)
            R.layout.menu_new_promotion_footer -> ApplyToBranchesViewHolder2(view, listener)
            R.layout.menu_item_menu_holiday_add -> HolidayAddFrameViewHolder(view, listener)
            R.layout.menu_promotion_slash_menu_item -> OrderItemViewHolder(view, listener)
            R.layout.menu_item_menu_holiday_all_item -> AllItemViewHolder(view, listener)
            else -> throw IllegalArgumentException("Invalid view type: $viewType")
        }
    }

    /**
     * The cast assumes that each holder built in onCreateViewHolder is a BaseOrderViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseOrderViewHolder).bind(items[position])
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        val baseHolder = holder as BaseOrderViewHolder
        if (baseHolder.isExpandable) {
            UIUtils.hideKeyboard(baseHolder.itemView)
        }
    }

    fun setData(data: List<TypedParcelable>, saveData: List<TypedParcelable>) {
        items.clear()
        items.addAll(data)
        // An empty saveData keeps the earlier saveItems, so a caller can refresh the shown items
        // alone.
        if (saveData.isNotEmpty()) {
            saveItems.clear()
            saveItems.addAll(saveData)
        }

        // Update frame count
        frameCount = data.count { it.type == R.layout.menu_item_menu_holiday_frame }
        notifyDataSetChanged()
    }

    fun createSection(index: Int): List<TypedParcelable> {
        // The delete flag follows frameCount from the last setData, not the section being added,
        // so with a count of 1 the new frame is built without delete.
        val frame = HolidayFrame(index, isShowDelete = frameCount > 1)
        return mutableListOf(
            frame,
            PromotionFooterItem(index)
        )
    }

    /**
     * Replaces the rows between the header with this frame index and the next footer with
     * menuItems, sending a remove notice and then an insert notice, and does nothing if no header
     * matches.
     */
    fun updateSection(index: Int, menuItems: List<PromotionSlashItem>) {
        // Find the start of this group
        val start = itemsView.indexOfFirst { it is HolidayFrame && it.frameIndex == index }
        if (start < 0) {
            return
        }
        // Find the ending index
        var end = -1
        for (i in start + 1 until itemsView.size) {
            val item = itemsView[i]
            if (item.type == R.layout.menu_new_promotion_footer) {
                end = i
                break
            }
        }
        // The rows are removed only when at least one row lies between the header and the footer.
        // For example, a header at 3 and a footer at 6 removes rows 4 and 5 (a count of 2), and
        // menuItems go in from 4. If no footer is found, end stays -1 and menuItems are still
        // inserted after the header.
        if (end > start + 1) {
            items.subList(start + 1, end).clear()
            notifyItemRangeRemoved(start + 1, end - (start + 1))
        }
        items.addAll(start + 1, menuItems)
        notifyItemRangeInserted(start + 1, menuItems.size)
    }

    /**
     * Searches only positions after startIndex for the header, so -1 searches the whole list.
     */
    fun getChildIds(index: Int, startIndex: Int): List<Long> {
        // Find the start of this group, searching after startIndex
        val start = (startIndex + 1 until itemsView.size).firstOrNull {
            val item = itemsView[it]
            item is HolidayFrame && item.frameIndex == index
        } ?: -1
        // Find the ending index
        var end = -1
        for (i in start + 1 until itemsView.size) {
            val item = itemsView[i]
            if (item.type == R.layout.menu_new_promotion_footer) {
                end = i
                break
            }
        }
        // This holds only when a header and a later footer were both found, and otherwise an empty
        // list is returned. Each row between them is cast to PromotionSlashItem.
        return if (start in 0..<end) {
            itemsView.subList(start + 1, end).map { (it as PromotionSlashItem).id }
        } else {
            emptyList()
        }
    }

    /**
     * Returns the first frame with this index, or null if there is none.
     */
    fun findHeader(index : Int): HolidayFrame? {
        return itemsView.firstOrNull{
            it is HolidayFrame && it.frameIndex == index
        } as HolidayFrame?
    }

    /**
     * Numbers the frames 1, 2, 3 in list order, and each footer takes the number of the frame
     * before it. For example, frames numbered 1 and 3 after a delete become 1 and 2.
     */
    fun refreshIndexes() {
        var index = 0
        items.forEachIndexed { i, item ->
            if (item.type == R.layout.menu_item_menu_holiday_frame) {
                val frame = item as HolidayFrame
                val newIndex = ++index
                // Only frames whose number or delete flag changed are redrawn, and footers are
                // updated without any notice.
                if (frame.frameIndex != newIndex || frame.isShowDelete != (frameCount > 1)) {
                    frame.frameIndex = newIndex
                    frame.isShowDelete = frameCount > 1
                    notifyItemChanged(i)
                }
            } else if (item.type == R.layout.menu_new_promotion_footer) {
                (item as PromotionFooterItem).frameIndex = index
            }
        }
    }
}
