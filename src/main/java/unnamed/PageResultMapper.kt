/*
 * RxJava mapper that requests an invitation for an organization id. It emits the invitation,
 * completes empty when the reply holds none, or fails with the unsuccessful response itself.
 */
package unnamed

import io.reactivex.Observable
import io.reactivex.functions.Function

class PageResultMapper(private val repository: DiscountRepositoryImpl,
    private val param: InvitationRequest)
    : Function<String, Observable<PriceSlashInvitationInfo>> {
  override fun apply(organizationId: String): Observable<PriceSlashInvitationInfo> {
    val remoteApi = repository.discountService.requestInvitation(organizationId, param)
    return if (remoteApi.isSuccessful()) {
      val responseBody = (remoteApi as InvitationReplyResponse).reply
      responseBody?.invitation?.let { Observable.just(it) } ?: Observable.empty()
    } else {
      Observable.error(remoteApi)
    }
  }
}
