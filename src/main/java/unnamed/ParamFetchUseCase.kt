/*
 * Use case streaming the order summary for param, a lateinit that must be set before the
 * observable is built.
 */
package unnamed

class ParamFetchUseCase(private val repository: OrderApiService) :
  UseCase<PriceSlashInvitationInfo>() {
  lateinit var param: InvitationRequest

  override fun buildObservable() = repository.getOrderSummaryStream(param)
}
