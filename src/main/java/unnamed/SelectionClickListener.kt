/*
 * Click handler that moves a dropdown adapter's single selection to the clicked row, redraws the
 * old and new rows, then reports the click.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SelectionClickListener(
        private val holder: DropdownOptionAdapter.OptionViewHolder,
        private val adapter: DropdownOptionAdapter
) : View.OnClickListener {

    override fun onClick(view: View) {
        val position = holder.bindingAdapterPosition
        // NO_POSITION means the holder is no longer bound to a row, so the click is dropped.
        if (position != RecyclerView.NO_POSITION) {
            val currentSelected = adapter.selectedIndex
            if (position != currentSelected) {
                adapter.selectedIndex = position

                adapter.notifyItemChanged(currentSelected)
                adapter.notifyItemChanged(adapter.selectedIndex)
            }
            // Reached even when the row was already selected, so repeat clicks are still reported.
            adapter.listener.onItemClick(position)
        }
    }

}
