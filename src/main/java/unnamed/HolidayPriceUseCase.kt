/*
 * Builds the createHolidayPrice request from param, which must be set before buildObservable runs.
 */
package unnamed


import io.reactivex.Observable
class HolidayPriceUseCase(
  val repository: MenuApi
) : UseCase<ErrorResponse>() {

  lateinit var param: ItemAvailabilityRequest

  override fun buildObservable(): Observable<ErrorResponse> {
    return repository.createHolidayPrice(param)
  }
}
