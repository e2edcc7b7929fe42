/*
 * Shows TypedItem5 rows in a RecyclerView, where each item's type serves as both the view type and
 * the layout resource to inflate. onCreateViewHolder maps the two known layouts to their holders
 * and throws for any other layout. Both submit methods replace the whole list through submitList
 * with a 0 argument.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.dornelia.foody.nowmerchant.R

class StaffAdapter(
        private val callback: PositionCallback,
        private val isSelectable: Boolean = false
) : DiffListAdapter<TypedItem5, RecyclerView.ViewHolder>() {

    override fun calculateDiff(oldList: List<TypedItem5>, newList: List<TypedItem5>): DiffUtil.Callback {
        return ItemDiffCallback(oldList, newList)
    }

    fun submitData(data: List<StaffItem>) {
        submitList(data, 0)
    }

    fun submitItems(data: List<Any>) {
        // Each element is cast to TypedItem5, so a list holding any other type throws
        // ClassCastException here before anything is submitted.
        submitList(data.map { it as TypedItem5 }, 0)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as AbstractItemViewHolder2).bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)

        return when (viewType) {
            R.layout.item_label_transparent -> TextItemViewHolder2(view)
            // Only staff rows get the click callback and the isSelectable flag; label rows take
            // just the view.
            R.layout.item_staff_information -> StaffViewHolder2(view, callback, isSelectable)
            else -> throw IllegalArgumentException("invalid viewType")
        }
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].type
    }

    override fun getItemCount(): Int = items.size

}
