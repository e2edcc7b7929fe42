/*
 * Handles a tap on an order row while the fragment is attached: a selected row is deselected and
 * the next button refreshed, otherwise a date picker opens for that row.
 */
package unnamed

import android.view.View

class AdapterItemClickListener(val fragment: OrderFilterFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        if (fragment.isAdded) {
            val index = fragment.binding.rvOrder.getChildLayoutPosition(view)
            if (fragment.mAdapter.isSelected(index)) {
                fragment.mAdapter.deselect(index)
                fragment.updateNextButton()
            } else {
                fragment.showDatePicker(index)
            }
        }
    }
}
