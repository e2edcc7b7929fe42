/*
 * Uses the authorization string to fetch promotion detail for a fixed request from the owner's
 * discountService. A successful reply is emitted as a DiscountResult. Otherwise the reply itself
 * is the stream's error, so it must be a Throwable.
 */
package unnamed


import io.reactivex.Observable
import io.reactivex.functions.Function
class SearchOrderMapper(
  private val owner: DiscountRepositoryImpl,
  private val param: DiscountContract.PromotionDetailRequest
) : Function<String, Observable<DiscountContract.DiscountResult>> {
  override fun apply(authorization: String): Observable<DiscountContract.DiscountResult> {
    val reply =
        owner.discountService.getPromotionDetail(authorization, param)
    if (reply.isSuccess()) {
      // The cast throws ClassCastException if a successful reply is not a DiscountResult.
      return Observable.just(reply as DiscountContract.DiscountResult)
    }
    return Observable.error(reply)
  }
}
