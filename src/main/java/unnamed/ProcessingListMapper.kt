package unnamed

import io.reactivex.Observable
import io.reactivex.functions.Function

import com.dornelia.foody.nowmerchant.ui.newhome.order.processing.ProcessingListPresenter

class ProcessingListMapper(private val presenter: ProcessingListPresenter) : Function<List<DetailItem>, Observable<MutableList<DetailItem>>> {

    override fun apply(visible: List<DetailItem>): Observable<MutableList<DetailItem>> {
        // The emitted list comes from mapList on the presenter's database manager.
        return presenter.databaseManager.mapList(visible)
    }
}
