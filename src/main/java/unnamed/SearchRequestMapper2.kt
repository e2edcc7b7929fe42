/*
 * Maps an auth token to an Observable of the notification list by passing the token and the
 * captured request to the notification service. As an RxJava Function, it builds one request
 * Observable for each token it is applied to.
 */
package unnamed

import io.reactivex.Observable
import io.reactivex.functions.Function

class SearchRequestMapper2(
    private val service: NotificationUseCaseImpl,
    private val request: ItemListRequest
) : Function<String, Observable<BaseResponse<NotificationsResponse>>> {
    /**
     * Pairs the token with the captured request, unchanged, in getList.
     */
    override fun apply(token: String): Observable<BaseResponse<NotificationsResponse>> {
        return this.service.notificationService
            .getList(
                token,
                request
            )
    }
}
