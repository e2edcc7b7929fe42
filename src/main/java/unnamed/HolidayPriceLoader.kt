package unnamed


import io.reactivex.Observable
/**
 * Use case that loads the holiday price MenuPeriod for restaurantId, which must be set before the
 * request is built.
 */
class HolidayPriceLoader(private val repository: MenuApi) : UseCase<MenuPeriod>() {

    var restaurantId: Long = 0

    override fun buildRequest(): Observable<MenuPeriod> {
        return repository.getHolidayPrice(restaurantId)
    }
}
