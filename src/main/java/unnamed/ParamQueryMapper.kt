package unnamed

import unnamed.OrderReportApi.RestaurantCountRequest
import io.reactivex.Observable
import io.reactivex.functions.Function

/**
 * On success, emits the report from the cast response; otherwise errors with the response.
 */
class ParamQueryMapper(private val `$owner`: ReportRepositoryImpl,
                       private val `$param`: RestaurantCountRequest
) : Function<String, Observable<PromotionListResult>> {
    override fun apply(userToken: String): Observable<PromotionListResult> {
        val vd: ErrorResponse = `$owner`.service.getOrderSummary(userToken, `$param`)
        return if (vd.isSuccess) Observable.just((vd as ReplyResponse5).report ?: PromotionListResult()) else Observable.error(vd)
    }

}
