/*
 * Handles a confirm-dialog press for deleting one custom close day. Whatever button index arrives,
 * it refreshes the view through the presenter, points the presenter's shared task at this
 * restaurant and day, and subscribes with a listener that holds the presenter and day id.
 */
package unnamed

import com.dornelia.foody.nowmerchant.ui.restaurantstatus.operation.closed.CloseDatePresenter

class CloseDayDeleteListener(val fragment: CloseDateFragment, val closeDayId: Int) :
    ConfirmDialog.DialogButtonListener {
    override fun onClick(dialog: ConfirmDialog?, buttonIndex: Int) {
        var presenter = fragment.presenter as CloseDatePresenter
        presenter.run {
            mCallback.refreshView()
            // The task object belongs to the presenter and is reused, so its param must be
            // overwritten before subscribing.
            val deleteCustomCloseDayTask = presenter.closeDateListTask
            deleteCustomCloseDayTask.param =
                RestaurantDayRequest(dataCache.restaurantId, closeDayId)
            subscribeTask(deleteCustomCloseDayTask, CloseDateRequestListener(presenter, closeDayId))
        }
    }

}
