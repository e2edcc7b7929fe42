/*
 * Binds a filter group header: the count line shows either an all-items label or the selected
 * count, its end icon follows the expanded state, and the title depends on the group type.
 */
package unnamed

import android.view.View
import android.widget.TextView

import com.dornelia.foody.nowmerchant.R

class FilterHeaderViewHolder(view: View) : BaseItemViewHolder3(view) {
    val titleView = view.findViewById<TextView>(R.id.tv_title)
    val countView = view.findViewById<TextView>(R.id.tv_count)

    /**
     * Items that are not ExpandableGroupItem leave the recycled views showing whatever the
     * previous bind put there.
     */
    override fun bind(item: TypedGroup) {
        (item as? ExpandableGroupItem)?.also {
            // A count of zero gives the "all" string; a count of 3, for example, gives "3 "
            // followed by the selected string.
            countView.text = if (it.count == 0) {
                itemView.context.getString(R.string.fd_all)
            } else {
                String.format(
                    "%s %s",
                    it.count.toString(),
                    itemView.context.getString(R.string.fd_selected)
                )
            }
            // The third argument is the end drawable: the down icon when expanded, the up icon
            // when collapsed.
            countView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                if (it.expanded) {
                    R.drawable.ic_dropdown_big_down
                } else {
                    R.drawable.ic_dropdown_big_up
                },
                0
            )
            // Group types other than 1, 2 and 3 leave the title from the previous bind unchanged.
            when (it.groupType.toInt()) {
                1 -> {
                    titleView.text = itemView.context.getString(R.string.fd_transaction_status)
                }
                2 -> {
                    titleView.text = itemView.context.getString(R.string.fd_transaction_type)
                }
                3 -> {
                    titleView.text = itemView.context.getString(R.string.fd_shop)
                }
            }
        }
    }
}
