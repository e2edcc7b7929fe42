package unnamed


import io.reactivex.Observable
/**
 * Sends the dish availability config in [param] to the repository.
 * */
class SetDishAvailabilityUseCase(private val repository: MenuApi) : UseCase<Unit>() {

    /**
     * Must be assigned before execute(). Reading it earlier throws.
     */
    lateinit var param: DishAvailabilityRequest

    override fun execute(): Observable<Unit> {
        return repository.setDishAvailabilityConfig(param)
    }
}
