package unnamed

class UpdateHolidayPriceUseCase(private val repository:MenuApi)
    : UseCase<ApiResponse>() {
    /**
     * Assign before building the observable, or lateinit access throws.
     */
    lateinit var param: DishSchedule

    override fun buildObservable() = repository.updateHolidayPrice(param)
}
