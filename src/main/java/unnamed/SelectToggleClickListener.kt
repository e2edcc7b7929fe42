/*
 * Row click handler for the order filter list, active only while the fragment is added. It finds
 * the clicked row's layout position, then either deselects an already selected row and refreshes
 * the next button, or opens the date picker for that row.
 */
package unnamed

import android.view.View

class SelectToggleClickListener(owner: OrderFilterFragment) : View.OnClickListener {
    val owner = owner

    override fun onClick(view: View) {
        if (this.owner.isAdded) {
            val position: Int =
                this.owner.binding.rvOrder.getChildLayoutPosition(view)
            if (this.owner.mAdapter.isSelected(position)) {
                this.owner.mAdapter.deselect(position)
                this.owner.updateNextButton()
                return
            }
            this.owner.showDatePicker(position)
        }
    }
}
