/*
 * Rx step that emits the invitation reply only when the response succeeded and carries a non-null
 * reply; otherwise it fails with the mapped view model.
 */
package unnamed

import io.reactivex.Observable
import io.reactivex.functions.Function

object ValueResponseMapper : Function<BaseResponse<InvitationNotification>, Observable<InvitationNotification>> {
    override fun apply(response: BaseResponse<InvitationNotification>): Observable<InvitationNotification> {
        val reply = response.reply
        return if (response.isSuccess && reply != null) {
            Observable.just(reply)
        } else {
            Observable.error(UIUtils.mapToVm(response))
        }
    }
}
