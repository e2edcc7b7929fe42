/*
 * Dismisses the fragment when any confirm dialog button is clicked, whatever its index.
 */
package unnamed

class DialogConfirmListener(private val fragment: DailyWithdrawDialogFragment) :
    ConfirmDialog.DialogButtonListener {
    override fun onClick(
        dialog: ConfirmDialog,
        buttonIndex: Int
    ) {
        fragment.dismiss()
    }
}
