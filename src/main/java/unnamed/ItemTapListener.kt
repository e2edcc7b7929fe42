/*
 * On a tap in the order detail dialog, copies the tapped entry's value to the clipboard when the
 * adapter is a CallItemAdapter, then dismisses the dialog.
 */
package unnamed

import android.view.View

internal class ItemTapListener(private val owner: ProcessingListFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        // While the owner is busy the tap does nothing, and the dialog is not dismissed either.
        if (owner.isBusy) return
        val dialog = owner.orderDetailDialog
        var index = -1
        if (dialog != null) {
            index = dialog.getPositionForView(view)
            if (index != -1) {
                val adapter = owner.orderDetailDialog?.getAdapter()
                if (adapter is CallItemAdapter) {
                    DeviceIdHolder.copyToClipboard(owner.requireContext(), adapter.getValueAt(index))
                }
            }

        }
        owner.orderDetailDialog?.dismiss()
    }

}
