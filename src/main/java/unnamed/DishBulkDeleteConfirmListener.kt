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
        presenter.deleteDish(fragment.adapter.selectedIdList())
    }
}
