/*
 * Requests a count through getPrintCount with requestParam. That value must be set before
 * createObservable runs, or the lateinit access throws.
 */
package unnamed

import io.reactivex.Observable

class PromotionCountSource(private val repository: ShipperApi) : UseCase<Int>() {

    lateinit var requestParam: RestaurantTimeSlot

    override fun createObservable(): Observable<Int> =
        repository.getPrintCount(requestParam)

}
