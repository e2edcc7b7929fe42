package unnamed

import io.reactivex.Observable

/**
 * Loads the customers of params with the user's token; a refused reply ends the stream with it as
 * the error.
 */
class CustomerOrderListTask(
    private val api: CustomerApi,
    private val userRepository: UserRepository
) : UseCase<List<CustomerOrder>>() {

    @JvmField
    var params: CustomerOrderListRequest? = null

    override fun load(): Observable<List<CustomerOrder>> {
        val request = params!!
        return userRepository.token.flatMap { token ->
            api.getCustomerOrders(token, request).flatMap { response ->
                if (response.isSuccess) Observable.just(response.reply?.customers.orEmpty())
                else Observable.error(response)
            }
        }
    }
}
