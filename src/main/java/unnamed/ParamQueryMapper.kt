/*
 * Runs the order summary request synchronously for a token inside an Rx chain. It emits the
 * report, or an empty PromotionListResult when the report is null. A failed response is emitted as
 * the error itself, and a successful one must be a ReplyResponse5 or the cast throws.
 */
package unnamed

import unnamed.OrderReportApi.RestaurantCountRequest
import io.reactivex.Observable
import io.reactivex.functions.Function

class ParamQueryMapper(private val repository: ReportRepositoryImpl,
                       private val request: RestaurantCountRequest
) : Function<String, Observable<PromotionListResult>> {
    override fun apply(userToken: String): Observable<PromotionListResult> {
        val response: ErrorResponse = repository.service.getOrderSummary(userToken, request)
        return if (response.isSuccess) Observable.just((response as ReplyResponse5).report ?: PromotionListResult()) else Observable.error(response)
    }

}
