package unnamed

class HolidayPriceUseCase(
  val repository: MenuApi
) : UseCase<ErrorResponse>() {

  lateinit var param: ItemAvailabilityRequest

  override fun buildObservable(): t77<ErrorResponse> {
    return repository.createHolidayPrice(param)
  }
}
