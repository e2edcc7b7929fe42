/*
 * Deletes the voucher template identified by selectedValue when a dialog button is clicked.
 */
package unnamed

import com.dornelia.foody.nowmerchant.ui.home.promotion.voucher.presenter.edit.VoucherTempEditPresenter

class VoucherTempEditListener(
    private val fragment: VoucherTempEditFragment,
    private val selectedValue: Int?
) : ConfirmDialog.DialogButtonListener {

    override fun onClick(dialog: ConfirmDialog, which: Int) {
        // The fragment's presenter must be a VoucherTempEditPresenter or the cast throws
        // ClassCastException; a null selectedValue is passed on as it is.
        val presenter = fragment.presenter as VoucherTempEditPresenter
        presenter.templatePresenter.deleteVoucherTemplate(selectedValue)
    }
}
