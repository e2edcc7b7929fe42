/*
 * Takes a date range returned from an activity and replaces the adapter's first SpecificDateItem
 * with one spanning from to to, keeping its sortedExistRanges. It then refreshes that row and
 * tells the fragment the selection changed. A null result returns without any of this.
 */
package unnamed

import androidx.activity.result.ActivityResultCallback

class ReplaceItemCallback(private val fragment: TimeSlotFragment<*, *>): ActivityResultCallback<LongRange2?> {
    override fun onActivityResult(result: LongRange2?) {
        val range = result
        range ?: return
        val adapter = fragment.getAdapter()
            val from = range.from
            val to = range.to
            val position = adapter.items.indexOfFirst { it is SpecificDateItem }
            // indexOfFirst gives -1 when no SpecificDateItem exists, so nothing is replaced, but
            // onSelectionChanged still runs.
            if (position >= 0 && position < adapter.items.size) {
                val item = adapter.items[position] as SpecificDateItem
                adapter.items[position] = SpecificDateItem(from, to, item.sortedExistRanges)
                adapter.notifyItemChanged(position)
            }
        fragment.onSelectionChanged()
    }
}
