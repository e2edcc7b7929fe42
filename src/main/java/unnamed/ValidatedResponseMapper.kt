package unnamed

import io.reactivex.Observable
import io.reactivex.functions.Function

internal class ValidatedResponseMapper(private val `$owner`: AccountBindingApiImpl) : Function<String, Observable<ShopeeBindStatusResponse>> {
    override fun apply(token: String): Observable<ShopeeBindStatusResponse> {
        val vd: ErrorResponse = `$owner`.accountBindingService.getBinding(token)
        // A successful response of another type is also emitted as an error.
        return if (vd.isSuccess && vd is ShopeeBindStatusResponse) {
            Observable.just(vd)
        } else {
            Observable.error(vd)
        }
    }

}
