/*
 * Opens a VAT info popup at the top-start of the screen, vertically offset to the fragment root's
 * on-screen y, and switches the clicked TextView's end drawable to the down arrow. The clicked
 * view goes to the dismiss listener.
 */
package unnamed

import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.dornelia.foody.nowmerchant.R

internal class DropdownClickListener(private val host: OrderDetailFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        val rootCoords = IntArray(2)
        host.requireView().getLocationOnScreen(rootCoords)
        // Without VAT data on the order detail, no popup is shown and the arrow is left unchanged.
        val vat = host.orderDetail?.vat ?: return
        val vatPopup = VatInfoPopup(
            host.requireContext(),
            vat,
            host.binding.anchor.y.toInt()
        )
        vatPopup.setOnDismissListener(DropdownDismissListener(v))
        vatPopup.showAtLocation(v, Gravity.TOP or Gravity.START, 0, rootCoords[1])
        (v as TextView).setEndDrawable(R.drawable.ic_dropdown_arrow_brown_down)
    }
}
