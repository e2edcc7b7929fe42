/*
 * Handles clicks in a MultiTypeFilterAdapter list that mixes group headers (type 1) and options
 * (type 2). A header click toggles the header and then inserts or removes that group's options
 * from optionsByGroup right after it. An option click toggles the option's selection and moves its
 * header's count by one. Both paths edit the adapter's items directly, then send the matching
 * RecyclerView notifications.
 */
package unnamed

internal class ExpandableGroupClickHandler(private val owner: MultiTypeFilterAdapter) : ActionBarHost {
    fun onItemSelected(position: Int) = onItemClick(position)

    override fun onItemClick(position: Int) {
        val parent = owner
        // A position outside items is ignored.
        val item = parent.items.getOrNull(position) ?: return
        when (item.type) {
            1 -> {
                val group = item as ExpandableGroupItem
                group.expanded = !group.expanded
                parent.notifyItemRangeChanged(position, 1, null)

                val groupType = item.groupType
                val wasExpanded = group.expanded
                // A group with no or empty options only toggles its header.
                val optionList = parent.optionsByGroup[groupType.toInt()]
                if (optionList.isNullOrEmpty()) {
                    return
                }

                // The first item with this groupType is taken as the header, and options go after
                // it; for example, a header at 3 with 4 options puts them at 4 to 7.
                var sourceIndex = -1
                parent.items.forEachIndexed { index, entry ->
                    if (sourceIndex == -1 && entry.groupType == groupType) {
                        sourceIndex = index
                    }
                }

                if (wasExpanded) {
                    parent.items.addAll(sourceIndex + 1, optionList)
                    parent.notifyItemRangeInserted(sourceIndex + 1, optionList.size)
                } else {
                    // removeAll matches by equality, while the notified range assumes the options
                    // sit directly after the header.
                    parent.items.removeAll(optionList)
                    parent.notifyItemRangeRemoved(sourceIndex + 1, optionList.size)
                }
            }
            2 -> {
                val option = item as ContentItem
                option.selected = !option.selected
                parent.notifyItemRangeChanged(position, 1, null)

                val groupType = item.groupType
                var groupIndex = -1
                parent.items.forEachIndexed { index, entry ->
                    if (groupIndex == -1 && entry.groupType == groupType) {
                        groupIndex = index
                    }
                }

                val groupHeader = parent.items.getOrNull(groupIndex) as? ExpandableGroupItem ?: return
                // Keeps count equal to the group's selected options: selecting adds one and
                // deselecting subtracts one.
                groupHeader.count = if (option.selected) groupHeader.count + 1 else groupHeader.count - 1
                parent.notifyItemChanged(groupIndex)
            }
        }
    }
}
