package unnamed


import io.reactivex.Observable
/**
 * UseCase
 */
class PromotionDetailUseCase(private val mRepository: ShopRepository) : UseCase<PromotionStatus>() {
  /**
   * Read when createObservable runs, so set it before executing; otherwise 0 is used.
   */
  var promotionId: Long = 0


  override fun createObservable(): Observable<PromotionStatus> {
    return mRepository.fetchAccountStatus(promotionId)
  }

}
