/*
 * On click, flips the holder's checkbox and then reports the row's adapter position and its new
 * checked state.
 */
package unnamed

import android.view.View

class ToggleClickListener(val owner: DishViewHolder3, val listener: ItemActionListener) : View.OnClickListener {

    override fun onClick(v: View) {

        // Toggling first means the isChecked read below gives the new state.
        owner.selectedCheckBox.toggle()
        listener.onItemChecked(owner.bindingAdapterPosition, owner.selectedCheckBox.isChecked)
    }
}
