/*
 * Click handler that toggles the row's checkbox, then reports the row's adapter position and new
 * checked state to the callback.
 */
package unnamed

import android.view.View

class CheckboxClickListener(owner: OptionViewHolder, listener: RatingCallback) : View.OnClickListener {
    val owner = owner
    val listener: RatingCallback = listener

    override fun onClick(view: View) {
        this.owner.checkBox.toggle()
        this.listener.onStateChanged(this.owner.bindingAdapterPosition, this.owner.checkBox.isChecked)
    }
}
