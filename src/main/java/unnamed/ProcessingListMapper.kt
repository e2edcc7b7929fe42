package unnamed

import io.reactivex.Observable
import io.reactivex.functions.Function

import com.dornelia.foody.nowmerchant.ui.newhome.order.processing.ProcessingListPresenter

class ProcessingListMapper(private val presenter: ProcessingListPresenter) : Function<List<*>, Observable<List<String>>> {

    override fun apply(visible: List<*>): Observable<List<String>> {
        // The emitted list holds the codes of the orders the database did not hold before.
        return presenter.databaseManager.loadNamesByItems(visible.filterIsInstance<OrderNumberItem>())
    }
}
