/*
 * RecyclerView adapter for a filter list of group headers (view type 1) and selectable options
 * (view type 2). items is the flat list the view shows, while optionsByGroup keeps each group's
 * full option list keyed by group type, so selection state survives for options not on screen.
 * Each created holder gets an ItemClickListener holding this adapter as PositionListener, and
 * onPositionChanged passes the position to the ExpandableGroupClickHandler.
 */
package unnamed

import android.util.SparseArray
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dornelia.foody.nowmerchant.R

class MultiTypeFilterAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), PositionListener {

    val items = ArrayList<TypedGroup>()
    val optionsByGroup = SparseArray<ArrayList<ContentItem>>()
    internal val callback = ExpandableGroupClickHandler(this)

    /**
     * Appends only a header; the group's options are stored in optionsByGroup but not shown.
     * Adding the same groupType again overwrites its stored list and appends a second header.
     */
    fun addGroup(groupType: Byte, list: ArrayList<ContentItem>, groupCount: Int) {
        items.add(ExpandableGroupItem(groupType, false, groupCount))
        optionsByGroup.put(groupType.toInt(), list)
        notifyItemInserted(items.size - 1)
    }

    fun clearSelections() {
        items.forEachIndexed { index, item ->
            // type 1 is a group header, type 2 an option
            when (item.type) {
                1 -> {
                    val group = item as ExpandableGroupItem
                    // Only rows that actually change are notified. A header with count 3 is reset
                    // and rebound, while one already at 0 is skipped.
                    if (group.count > 0) {
                        group.count = 0
                        notifyItemChanged(index)
                    }
                }

                2 -> {
                    val option = item as ContentItem
                    if (option.selected) {
                        option.selected = false
                        notifyItemChanged(index)
                    }
                }
            }
        }
        // Options not currently in items keep selected flags in optionsByGroup, so each stored
        // list is cleared as well.
        for (i in 0 until optionsByGroup.size()) {
            optionsByGroup[optionsByGroup.keyAt(i)].forEach { it.selected = false }
        }
    }

    fun getSelectedIndices(groupType: Byte): ArrayList<Int> {
        // Returns the itemId of each selected option in stored order. Options with ids 4, 7 and 9,
        // where 7 and 9 are selected, give [7, 9].
        return optionsByGroup[groupType.toInt()].filter { it.selected } .mapTo(ArrayList()) { it.itemId }
    }

    /**
     * Shows a single group: one header built with true, followed by all its options. The same
     * option objects go into both items and optionsByGroup, and a full refresh covers every
     * removed and added row.
     */
    fun replaceWithGroup(groupType: Byte, options: ArrayList<ContentItem>, groupCount: Int) {
        items.clear()
        items.add(ExpandableGroupItem(groupType, true, groupCount))
        optionsByGroup.put(groupType.toInt(), options)
        items.addAll(options)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onPositionChanged(position: Int) {
        callback.onItemClick(position)
    }

    /**
     * The view type comes straight from the item and must be 1 or 2, otherwise onCreateViewHolder
     * throws.
     */
    override fun getItemViewType(position: Int): Int = items[position].type

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder made by onCreateViewHolder is a BaseItemViewHolder3, so this cast holds.
        val h = holder as BaseItemViewHolder3
        h.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: BaseItemViewHolder3 = when (viewType) {
            1 -> {
                FilterHeaderViewHolder(UIUtils.inflateView(parent, R.layout.core_item_filter_title))
            }

            2 -> {
                LabelCheckViewHolder(UIUtils.inflateView(parent, R.layout.core_item_selectable_padding_start))
            }

            else -> throw IllegalArgumentException("invalid viewType")
        }
        // The listener is attached once at creation, and recycled holders keep it.
        viewHolder.itemView.setOnClickListener(ItemClickListener(viewHolder, this))
        return viewHolder
    }
}
