package unnamed

import io.reactivex.Observable
import java.util.concurrent.Callable

class PriceLoader(private val owner: PriceCalculator) : Callable<Any> {

    /**
     * Mode 0 loads from the API; any other mode emits the stored fallback.
     */
    override fun call(): Any =
        if (owner.mode == 0) owner.api.updateRestaurant(owner.request).map(ItemListMapper(owner))
        else Observable.just(owner.fallback)

}
