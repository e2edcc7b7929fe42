package unnamed


import io.reactivex.Observable
class HolidayPriceUseCase(
  val repository: MenuApi
) : UseCase<ApiResponse>() {

  lateinit var param: ItemAvailabilityRequest

  override fun buildObservable(): Observable<ApiResponse> {
    return repository.createHolidayPrice(param)
  }
}
