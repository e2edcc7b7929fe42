package unnamed


import io.reactivex.Observable
import io.reactivex.functions.Function
class StringParamMapper(owner: TokenAuthenticatedService, param: IdHolder) :
    Function<String, Observable<StoreApiResponse>> {
    val owner = owner
    val param: IdHolder = param

    /**
     * Pairs each incoming token with the fixed param.
     */
    override fun apply(token: String): Observable<StoreApiResponse> {
        return this.owner.service.fetchWithToken(token, this.param)
    }
}
