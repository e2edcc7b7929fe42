package unnamed

import io.reactivex.Observable
import io.reactivex.functions.Function

/**
 * Maps a notification page response to an Observable of its page, or to an error built by
 * UIUtils.mapToVm.
 */
object ResultMapper : Function<BaseResponse<NotificationsResponse>, Observable<NotificationsResponse>> {

  override fun apply(input: BaseResponse<NotificationsResponse>): Observable<NotificationsResponse> {
    val reply = input.reply
    return if (input.isSuccess && reply != null) {
      Observable.just(reply)
    } else {
      Observable.error(UIUtils.mapToVm(input))
    }
  }
}
