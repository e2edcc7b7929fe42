/*
 * RxJava Function that turns a token into the unread-count call, passing the token and the stored
 * request to owner's notificationService.countUnread.
 */
package unnamed

import io.reactivex.Observable
import io.reactivex.functions.Function

internal class RequestMapper(
        private val owner: NotificationUseCaseImpl,
        private val requestParam: RestaurantRequest
) : Function<String, Observable<BaseResponse<CountDataResponse>>> {

    override fun apply(token: String): Observable<BaseResponse<CountDataResponse>> {
        return owner.notificationService.countUnread(token, requestParam)
    }
}
