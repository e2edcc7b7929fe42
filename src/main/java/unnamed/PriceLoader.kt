/*
 * Deferred source of sort specs: at offset 0 it fetches from the report repository and maps the
 * result, and otherwise it re-emits the owner's held sortSpecs.
 */
package unnamed

import io.reactivex.Observable
import java.util.concurrent.Callable

class PriceLoader(private val owner: PriceCalculator) : Callable<Observable<List<SortSpec>>> {

    override fun call(): Observable<List<SortSpec>> =
        if (owner.offset == 0) owner.reportRepository.updateRestaurant(owner.reportRequest).map(ItemListMapper(owner))
        else Observable.just(owner.sortSpecs)

}
