/*
 * Subscriber for the staff list load: it fills the presenter's `staffList` and hands both lists to
 * the callback.
 */
package unnamed

import com.dornelia.foody.nowmerchant.ui.home.account.staff.StaffManagementPresenter

class StaffManagementCallback(private val presenter: StaffManagementPresenter) : BaseSubscriber<Any>() {
    override fun setLoading(value: Boolean) {
        // Hides loading regardless of the value passed, whether loading starts or ends.
        presenter.mCallback.hideLoading2()
    }

    override fun shouldHandleError(error: ErrorResponse): Boolean {
        // Returns the callback's `validateInput` result, which decides whether this error counts
        // as handled here.
        return presenter.mCallback.validateInput(error.errorInfo)
    }

    override fun onData(data: Any?) {
        // `data` must be a `Pair` whose first item is a list of `StaffItem` and whose second is a
        // list, or the casts throw.
        data as Pair<*, *>
        // `staffList` is cleared and refilled before the callback runs, so the presenter already
        // holds the new list when the view is updated.
        presenter.staffList.run {
            clear()
            addAll(data.first as List<StaffItem>)
        }
        presenter.mCallback.showCloseDates(data.first as List<StaffItem>, data.second as List<Any>)
    }
}
