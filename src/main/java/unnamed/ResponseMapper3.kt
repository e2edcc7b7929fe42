/*
 * RxJava step that uses the token to update custom days with the stored request, emitting the
 * response on success and emitting it as the error otherwise.
 */
package unnamed


import io.reactivex.Observable
import io.reactivex.functions.Function
class ResponseMapper3(private val tokenAuth: TokenAuthServiceImpl,
                      private val param: CustomDaysRequest) : Function<String, Observable<ErrorResponse>> {

    override fun apply(token: String): Observable<ErrorResponse> {
        val response = tokenAuth.service.updateCustomDays(token, param)

        return if (response.isSuccess()) Observable.just(response) else Observable.error(response)
    }
}
