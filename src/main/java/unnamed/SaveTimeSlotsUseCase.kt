package unnamed

class SaveTimeSlotsUseCase (private val repository : ShopRepository) : UseCase<Unit>(){

    lateinit var times : List<PreparationTime>

    /**
     * times must be assigned first, or the lateinit throws.
     */
    override fun buildObservable(): t77<Unit> {
        return repository.updateMenuItems(times)
    }

}
