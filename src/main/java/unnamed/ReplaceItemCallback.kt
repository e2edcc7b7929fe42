package unnamed

/**
 * Replaces the first SpecificDateItem with the new range and keeps its existRanges.
 */
class ReplaceItemCallback(private val fragment: TimeSlotFragment): ResultCallback {
    override fun onResult(result: Any?) {
        // A null result returns without notifying. A non-null result of another type throws
        // ClassCastException.
        val range = result as SelectedDateRange?
        range ?: return
        val adapter = fragment.adapter
            val from = range.from
            val to = range.to
            val position = adapter.mItems.indexOfFirst { it is SpecificDateItem }
            // When there is no SpecificDateItem, indexOfFirst gives -1 and the list is left
            // unchanged. onSelectionChanged still runs.
            if (position >= 0 && position < adapter.mItems.size) {
                val item = adapter.mItems[position] as SpecificDateItem
                adapter.mItems[position] = SpecificDateItem(from, to, item.existRanges)
                adapter.notifyItemChanged(position)
            }
        fragment.onSelectionChanged()
    }
}
