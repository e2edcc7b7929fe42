package unnamed

/**
 * Every call returns a t77 stream; submit emits Unit and carries no data.
 */
interface ShipperApi {

    fun submit(holder: IdHolder): t77<Unit>

    fun getOrderDetail(id: Long): t77<PeriodAnnouncement>

    fun getPrintCount(slot: RestaurantTimeSlot): t77<Int>

}
