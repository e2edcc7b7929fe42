/*
 * Handles a tap on a restaurant row. An unapplied partner restaurant opens a warning dialog
 * instead. Otherwise check marks are updated in single or multi select mode, and then the
 * select-all state is refreshed or a reload is scheduled.
 */
package unnamed

class ItemCheckListener(
    val owner: SelectRestaurantFragment,
) : ActionBarHost {
    override fun onItemClick(position: Int) {
        // getOrNull returns null for an out-of-range position, so such taps end here with no
        // change.
        val restaurant = owner.adapter.items.getOrNull(position) ?: return

        // A partner restaurant cannot be selected before applying; show a warning dialog instead
        if (!owner.isApplied && restaurant.isUsePartner) {
            owner.parentFragmentManager.beginTransaction()
                .add(PartnerWarningDialogFragment(), null)
                .commit()
            return
        }

        val adapter = owner.adapter
        // Set only when single mode taps the row that is already checked; it stops the delayed
        // reload below.
        var sameCheckedItem = false
        if (position >= 0 && position < adapter.items.size) {
            if (adapter.selectMode == 1) {
                // Single selection: move the check mark to the clicked item
                val checkedIndex = adapter.items.indexOfFirst { it.isChecked }
                if (checkedIndex == position) {
                    sameCheckedItem = true
                } else {
                    if (checkedIndex != -1) {
                        adapter.items[checkedIndex].isChecked = false
                        adapter.notifyItemChanged(checkedIndex)
                    }
                    adapter.items[position].isChecked = true
                    adapter.notifyItemChanged(position)
                }
            } else {
                // In any mode other than 1, only the tapped row flips its own check mark.
                adapter.items[position].isChecked = !adapter.items[position].isChecked
                adapter.notifyItemChanged(position)
            }
        }

        // This reads the fragment's selectMode, which is a separate value from the adapter's
        // selectMode checked above.
        if (owner.selectMode.toInt() == 0) {
            owner.refreshSelectAllState()
        } else if (!sameCheckedItem && owner.selectMode.toInt() == 1) {
            // Reload runs 150 ms later on the fragment's handler, only when the single-mode
            // selection actually moved.
            owner.handler.postDelayed(ReloadTask(owner), 150)
        }
    }
}
