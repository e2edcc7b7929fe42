package unnamed

import android.view.View

/**
 * A tap on the steps opens or closes the booking's sheet, as a tap on its title does.
 */
class StepTwoClickListener(private val fragment: OrderProcessingFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.titleTypeView?.let { fragment.onClick(it) }
    }
}
