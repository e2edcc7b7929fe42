package unnamed


import io.reactivex.Observable
class SubmitRequestTask(private val repository: PriceApi) : UseCase<Any>() {

    /**
     * Must be assigned before createRequest runs; reading it unset throws.
     */
    lateinit var requestParam: ToppingGroupsRequest

    override fun createRequest(): Observable<Any> {
        return repository.updateHolidayPrice(requestParam)
    }
}
