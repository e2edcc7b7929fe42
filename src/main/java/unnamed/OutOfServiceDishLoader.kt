package unnamed

class OutOfServiceDishLoader constructor(private val mDishRepository: MenuApi) : UseCase<Int>() {

    /**
     * Read each time createObservable runs, so set it before subscribing.
     */
    var params: ApiRequests.Params? = null

    override fun createObservable(): t77<Int> {
        return mDishRepository.createOutOfServiceDish(params)
    }
}
