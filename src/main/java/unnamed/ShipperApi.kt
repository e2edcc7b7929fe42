package unnamed


import io.reactivex.Observable
/**
 * Every call returns a Observable stream; submit emits Unit and carries no data.
 */
interface ShipperApi {

    fun submit(holder: IdHolder): Observable<Unit>

    fun getOrderDetail(id: Long): Observable<PeriodAnnouncement>

    fun getPrintCount(slot: RestaurantTimeSlot): Observable<Int>

}
