package unnamed


import io.reactivex.Observable
/**
 * UseCase
 */
class InvitationListUseCase(private val mRepository: OrderApiService) : UseCase<List<CollectionInvitation>>() {
  /**
   * Read when createObservable runs, so set it before executing; otherwise 0 is used.
   */
  var invitationId: Long = 0

  override fun createObservable(): Observable<List<CollectionInvitation>> {
    return mRepository.getOrderDetailsListStream(invitationId)
  }
}
