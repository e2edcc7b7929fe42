/*
 * Deletes the dishes selected in the batch fragment's adapter, through its presenter, when the
 * confirm dialog button is clicked, without checking which button.
 */
package unnamed

import com.dornelia.foody.nowmerchant.menu.ui.batch.DishBatchFragmentPresenter

/**
 * bulk delete dish confirm
 */
class DishBulkDeleteConfirmListener(
    @JvmField val fragment: DishBatchFragment
) : ConfirmDialog.DialogButtonListener {
    override fun onClick(dialog: ConfirmDialog?, which: Int) {
        val presenter = fragment.presenter as DishBatchFragmentPresenter
        presenter.deleteDish(fragment.adapter.selectedIdList())
    }
}
