package unnamed

import io.reactivex.Observable
import io.reactivex.functions.Function

class SearchRequestMapper(private val useCase: NotificationUseCaseImpl,
                          private val request: DetailRequest) : Function<String, Observable<BaseResponse<InvitationNotification>>> {
    /**
     * Forwards the received token with the same detail request on every call.
     */
    override fun apply(token: String): Observable<BaseResponse<InvitationNotification>> {
        return useCase.notificationService.getDetail(token, request)
    }
}
