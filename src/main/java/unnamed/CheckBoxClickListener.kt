/*
 * Flips the holder's checkbox, then passes the clicked view's tag to onToggleDay. The tag must be
 * an Int.
 */
package unnamed

import android.view.View

internal class CheckBoxClickListener constructor(
        private val host: DayToggleViewHolder
) : View.OnClickListener {
    override fun onClick(v: View) {
        val checkBox = host.binding.cbSelected
        checkBox.isChecked = !checkBox.isChecked
        host.onToggleDay.invoke(v.tag as Int)
    }
}
