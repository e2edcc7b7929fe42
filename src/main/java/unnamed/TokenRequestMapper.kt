/*
 * Passes the token and the stored dismiss request to the owner's notification service, and returns
 * that deleteNotifications Observable unchanged.
 */
package unnamed

import io.reactivex.Observable
import io.reactivex.functions.Function

internal class TokenRequestMapper(
    val owner: NotificationUseCaseImpl,
    val request: NotificationDismissRequest
) : Function<String, Observable<BaseResponse<ErrorResponse2>>> {
    override fun apply(token: String): Observable<BaseResponse<ErrorResponse2>> {
        return owner.notificationService.deleteNotifications(
            token = token,
            request = request
        )
    }
}
