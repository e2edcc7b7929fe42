package unnamed

import io.reactivex.Observable
import io.reactivex.functions.Function

class TokenOptionalMapper(private val `$owner`: TokenAuthServiceImpl,
                          private val `$request`: RestaurantDayRequest
) : Function<String, Any> {
    /**
     * Emits the whole response on success; a failed response becomes the stream error.
     */
    override fun apply(userToken: String): Any {
        val vd: ErrorResponse = `$owner`.service.fetchDailySummary(userToken, `$request`)
        return if (vd.isSuccess) Observable.just(vd) else Observable.error(vd)
    }

}
