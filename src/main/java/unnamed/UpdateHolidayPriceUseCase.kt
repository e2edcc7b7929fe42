/*
 * Use case sending the holiday price update for param, which must be set before the observable is
 * built.
 */
package unnamed

class UpdateHolidayPriceUseCase(private val repository:MenuApi)
    : UseCase<ErrorResponse>() {
    lateinit var param: DishSchedule

    override fun buildObservable() = repository.updateHolidayPrice(param)
}
