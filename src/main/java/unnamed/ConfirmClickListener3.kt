/*
 * Dismisses the promotion tooltip fragment whenever the bound view is clicked.
 */
package unnamed

import android.view.View

class ConfirmClickListener3(val host: PromotionTooltipFragment) : View.OnClickListener {

	override fun onClick(v: View) {
		host.dismiss()
	}
}
