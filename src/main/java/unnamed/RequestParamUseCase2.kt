/*
 * Fetches a NotificationsResponse for the request built by updateRequestParam. updateRequestParam
 * must run before the observable is built, or reading the lateinit requestParam throws.
 */
package unnamed


import io.reactivex.Observable
class RequestParamUseCase2(private val repository: OrderRemoteService) :
    UseCase<NotificationsResponse>() {

    lateinit var requestParam: ItemListRequest

    override fun buildUseCaseObservable(): Observable<NotificationsResponse> =
        repository.fetchPaymentStatus(requestParam)

    fun updateRequestParam(
        types: List<Byte?>,
        fromTime: Long,
        limit: Int,
        currentItemId: Int?
    ) {
        this.requestParam = ItemListRequest(types, fromTime, limit, currentItemId)
    }
}
