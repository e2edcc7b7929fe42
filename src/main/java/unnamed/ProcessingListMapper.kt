package unnamed

import io.reactivex.Observable

import com.dornelia.foody.nowmerchant.ui.newhome.order.processing.ProcessingListPresenter

class ProcessingListMapper(private val presenter: ProcessingListPresenter) : Function<List<ProcessingItem>, Observable<MutableList<ProcessingItem>>> {

    override fun apply(visible: List<ProcessingItem>): Observable<MutableList<ProcessingItem>> {
        // The emitted list comes from mapList on the presenter's database manager.
        return presenter.databaseManager.mapList(visible)
    }
}
