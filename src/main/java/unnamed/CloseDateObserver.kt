/*
 * Maps an OperationTime reply to close-date items (id and custom day) for the presenter's
 * callback, and hides loading on every setLoading call.
 */
package unnamed

import com.dornelia.foody.nowmerchant.ui.restaurantstatus.operation.closed.CloseDatePresenter

class CloseDateObserver(private val presenter: CloseDatePresenter) :
        BaseSubscriber<Any>() {

    override fun setLoading(isLoading: Boolean) {
        presenter.mCallback.hideLoading2()
    }

    override fun onData(data: Any) {
        with (data as OperationTime) {
            // A null closeDates yields an empty mutable list, so the callback always gets a
            // non-null list.
            presenter.mCallback.showPrinters(closeDates?.map { CloseDateInfoItem(it.id, it.customDay) }?.toMutableList() ?: mutableListOf())
        }
    }
}
