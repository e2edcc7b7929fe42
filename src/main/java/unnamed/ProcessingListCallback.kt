/*
 * Handles the processing-orders request for ProcessingListPresenter by ending the loading state,
 * showing the returned orders and falling back to stored groups on error. Each follow-up
 * subscription is registered on the presenter as a disposable.
 */
package unnamed


import io.reactivex.Observable
import com.dornelia.foody.nowmerchant.ui.newhome.order.processing.ProcessingListPresenter
import java.util.concurrent.TimeUnit
import kotlin.collections.emptyList

class ProcessingListCallback(val presenter: ProcessingListPresenter, val fromRefresh: Boolean) : BaseSubscriber<Any>() {

    /**
     * The argument is ignored, so every call marks the presenter inactive and hides the loader.
     */
    override fun setLoading(loading: Boolean) {
        presenter.active = false
        presenter.view.hideLoading2()
    }

    override fun shouldHandleError(errorResponse: ErrorResponse): Boolean {
        // A forbidden error disables refresh and shows an empty list; any other error reloads all
        // groups from the database. Both paths return false.
        if (errorResponse.hasErrorCode("error_forbidden")) {
            presenter.refreshEnabled = false
            presenter.view.showDishPage(emptyList(), false)
            return false
        }
        presenter.addDisposable(presenter.databaseManager.loadAllGroups()
                .subscribe(ProcessingListConsumer(presenter)))
        return false
    }

    override fun onData(data: Any?) {
        data as OrderApi.ProcessingOrdersResponse
        presenter.view.showDishPage(data.orders, fromRefresh)
        val items = data.orders
        // A first load fetches order details one second after the list is shown; a refresh only
        // loads names for the items.
        if (!fromRefresh) {
            presenter.addDisposable(Observable.fromCallable(ListCallable(items))
                    .delay(1, TimeUnit.SECONDS)
                    .flatMap(ProcessingListMapper(presenter))
                    .subscribe(OrderDetailListConsumer(presenter)))
        } else {
            presenter.addDisposable(presenter.databaseManager.loadNamesByItems(items).subscribe())
        }
    }
}
