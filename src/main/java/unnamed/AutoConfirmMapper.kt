package unnamed

import io.reactivex.Observable
import io.reactivex.functions.Function

class AutoConfirmMapper(private val owner: TokenAuthServiceImpl, private val param: AutoConfirmRequest) :
    Function<String, Observable<ErrorResponse>> {
    /**
     * The whole response is emitted on success; on failure it becomes the error.
     */
    override fun apply(token: String): Observable<ErrorResponse> {
        val response = owner.service.updateAutoConfirm(token, param)
        return if (response.isSuccess) Observable.just(response) else Observable.error(response)
    }
}
