/*
 * On click, passes the owner's checkbox state at that moment to the callback.
 */
package unnamed

import android.view.View

class CheckChangeClickListener(val listener: ToppingCallback, val owner: OptionViewHolder2) : View.OnClickListener {

    override fun onClick(v: View) = listener.onToggle(owner.binding.checkbox.isChecked)
}
