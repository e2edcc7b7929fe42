/*
 * RxJava Function that maps a token to the notification service's read-status update Observable
 * for the fixed request.
 */
package unnamed

import io.reactivex.Observable
import io.reactivex.functions.Function

class RequestMapper2(
    private val owner: NotificationUseCaseImpl,
    private val request: NotificationStatusRequest
) : Function<String, Observable<BaseResponse<ErrorResponse2>>> {
    override fun apply(token: String): Observable<BaseResponse<ErrorResponse2>> {
        return owner.notificationService.updateReadStatus(token, request)
    }
}
