/*
 * Confirm-dialog button handler that asks the fragment's presenter to delete the given voucher
 * template.
 */
package unnamed

import com.dornelia.foody.nowmerchant.ui.home.promotion.voucher.presenter.VoucherTemplatePresenter

class VoucherSelectionListener(val fragment: VoucherTemplateFragment, val voucher: VoucherTemplate?) : ConfirmDialog.DialogButtonListener{
        /**
         * Does nothing when the presenter is null, and sends -1 as the template ID when the
         * voucher is null.
         */
        override fun onClick(dialog: ConfirmDialog, which: Int) {
            (fragment.presenter as VoucherTemplatePresenter?)?.deleteVoucherTemplate(voucher?.voucherTemplateId ?: -1)
        }


    }
