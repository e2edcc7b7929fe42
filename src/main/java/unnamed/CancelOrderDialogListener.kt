package unnamed

import android.content.DialogInterface

/**
 * The OK of the cancel dialog cancels the booking the dialog was shown for.
 */
class CancelOrderDialogListener(private val fragment: OrderProcessingFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        val cancelDialog = dialog as? CancelOrderDialog ?: return
        if (which != DialogInterface.BUTTON_POSITIVE) {
            return
        }
        val presenter = fragment.presenter as OrderProcessingPresenter
        presenter.view?.showLoading()
        presenter.cancelOrderUseCase.setParams(
            fragment.referralId,
            cancelDialog.orderId,
            cancelDialog.orderStatus,
            cancelDialog.reasonId,
            null,
            cancelDialog.address
        )
        presenter.execute(presenter.cancelOrderUseCase, CancelOrderObserver(presenter, cancelDialog.orderId))
    }
}
