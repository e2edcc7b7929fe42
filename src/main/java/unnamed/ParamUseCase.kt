package unnamed

class ParamUseCase(val repository: ShopRepository) : UseCase<Unit>() {

    lateinit var param: RestaurantContactRequest

    /**
     * param must be set before this runs, or the lateinit access throws.
     */
    override fun createObservable(): t77<Unit> {
        return repository.saveSettings(param)
    }
}
