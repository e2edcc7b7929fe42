/*
 * Confirm-button handler of the delete-topping dialog: it refreshes the presenter's view, then
 * runs mDeleteToppingTask with the cached restaurant id and the topping's item id, reporting
 * through UpdateToppingCallback.
 */
package unnamed

import com.dornelia.foody.nowmerchant.menu.data.topping.ToppingService

import com.dornelia.foody.nowmerchant.menu.ui.addtopping.AddToppingPresenter

class DeleteToppingConfirmListener(
    private val fragment: AddToppingFragment
) : ConfirmDialog.DialogButtonListener {

    override fun onClick(dialog: ConfirmDialog, which: Int) {

        val presenter = fragment.presenter as AddToppingPresenter
        // With no topping set, 0 is sent as the id.
        val toppingId = fragment.topping?.itemId ?: 0L
        presenter.view.refreshView()

        val deleteTask = presenter.mDeleteToppingTask

        //Delete
        deleteTask.mParam = ToppingService.DeleteToppingParam(presenter.dataCache.restaurantId, toppingId)
        presenter.subscribeTask(deleteTask, UpdateToppingCallback(presenter, toppingId))
    }
}
