/*
 * On any dialog button, opens the app market for a fixed package, then dismisses the owning dialog
 * fragment.
 */
package unnamed

class AppInstallDialogListener(private val owner: PartnerWarningDialogFragment) : ConfirmDialog.DialogButtonListener {

    override fun onClick(dialog: ConfirmDialog, button: Int) {
        MarketLauncher.openAppMarket(owner.requireContext(), "com.shopeepay.merchant.vn")
        owner.dismiss()
    }
}
