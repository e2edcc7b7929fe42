package unnamed


import io.reactivex.Observable
import io.reactivex.functions.Function
class SearchRequestMapper(private val useCase: NotificationUseCaseImpl,
                          private val request: NotificationSearchRequest) : Function<String, Observable<BaseResponse<NotificationPage>>> {

    /**
     * Forwards the received token with the same search request on every call.
     */
    override fun apply(token: String): Observable<BaseResponse<NotificationPage>> {
        return useCase.notificationService.searchNotifications(token, request)
    }
}
