/*
 * On a click, passes the opposite of the availability switch's current checked state to the
 * listener's setLoading.
 */
package unnamed

import android.view.View

class SwitchClickListener(
    private val listener: OrderActionListener,
    private val host: MenuAvailabilityViewHolder
) : View.OnClickListener {
    override fun onClick(v: View) {
        listener.setLoading(!host.binding.availabilitySwitch.isChecked)
    }
}
