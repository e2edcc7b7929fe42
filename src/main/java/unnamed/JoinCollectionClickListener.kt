/*
 * Dialog button listener that withdraws the host's promotion request. It shows loading, sets the
 * request id on the presenter's collection task, and subscribes that task with a
 * JoinCollectionObserver.
 */
package unnamed

import com.dornelia.foody.nowmerchant.ui.home.promotion.collection.JoinCollectionPresenter

class JoinCollectionClickListener(private val host: JoinPromotionFragment) : ConfirmDialog.DialogButtonListener {

    override fun onClick(dialog: ConfirmDialog, i: Int) {
        // Falls back to 0 when the promotion info or its request id is null.
        val id = host.promotionInfo?.promotionRequestId ?: 0L

        (host.presenter as JoinCollectionPresenter).apply {
            view.showLoading()
            collectionTask.withdrawId = id
            subscribeTask(collectionTask, JoinCollectionObserver(this))
        }
    }
}
