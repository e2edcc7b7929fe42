package unnamed

class PageResultMapper(private val repository: DiscountRepositoryImpl,
    private val param: InvitationRequest)
    : Function<String, ObservableSource<Invitation>> {
  override fun apply(organizationId: String): ObservableSource<Invitation> {
    // The request runs synchronously inside apply.
    val remoteApi = repository.discountService.requestInvitation(organizationId, param)
    return if (remoteApi.isSuccessful()) {
      // Assumes a successful response is an InvitationReplyResponse.
      val responseBody = (remoteApi as InvitationReplyResponse).getVoucherReply()
      Observable.just(responseBody?.invitation)
    } else {
      // The failed response itself is emitted as the error.
      Observable.error(remoteApi)
    }
  }
}
