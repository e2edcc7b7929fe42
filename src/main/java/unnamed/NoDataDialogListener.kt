package unnamed

import android.content.DialogInterface

/**
 * Closes the processing screen that has no booking to show.
 */
class NoDataDialogListener(private val fragment: OrderProcessingFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        fragment.activity?.finish()
    }
}
