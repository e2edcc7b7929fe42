/*
 * Handles a click in the fragment's print options dialog. The clicked row's position decides
 * whether printOrder receives true or false for the fragment's orderDetail, and the dialog closes
 * afterwards.
 */
package unnamed

import android.view.View

import com.dornelia.foody.nowmerchant.ui.newhome.order.processing.ProcessingListPresenter

class ProcessingDialogClickListener(val fragment: ProcessingListFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.printOptionsDialog?.let {
            val positionForView = it.getPositionForView(view)
            // Row 0 passes true and row 1 passes false. Any other position prints nothing.
            when (positionForView) {
                0 -> {
                    (fragment.presenter as ProcessingListPresenter).printOrder(fragment.orderDetail, true)
                }
                1 -> {
                    (fragment.presenter as ProcessingListPresenter).printOrder(fragment.orderDetail, false)
                }
            }
        }
        // Runs even when no print happened, so every click closes the dialog.
        fragment.printOptionsDialog?.dismiss()
    }
}
