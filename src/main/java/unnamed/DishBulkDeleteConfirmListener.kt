package unnamed

import com.dornelia.foody.nowmerchant.menu.ui.batch.DishBatchFragmentPresenter

/**
 * bulk delete dish confirm
 */
class DishBulkDeleteConfirmListener(
    @JvmField val fragment: DishBatchFragment
) : Dialog2.DialogClickListener {
    /**
     * The request uses the adapter's selected ids at the moment of confirming, not those at dialog
     * creation.
     */
    override fun onConfirm(dialog: Dialog2?, which: Int) {
        val presenter = fragment.presenter as DishBatchFragmentPresenter
        val listItem = fragment.adapter.selectedIds
        presenter.run {
            // Loading is shown before the task is subscribed; DishBatchTaskCallback gets the
            // presenter to handle the result.
            view.showLoading()
            dishBulkDeleteTask.param = DishBulkDeleteRequest(
                dataCache.merchantId,
                listItem
            )
            subscribeTask(
                dishBulkDeleteTask,
                DishBatchTaskCallback(this)
            )
        }
    }
}
