package unnamed


import io.reactivex.Observable
import io.reactivex.functions.Function
class UserTokenMapper2(
    private val owner: HelpCenterUseCase,
    private val request: TokenParameter
) : Function<String, Observable<CsFillResponse?>> {
    /**
     * Calls createRequest synchronously with the token.
     */
    override fun apply(token: String): Observable<CsFillResponse?> {
        val rawResp = owner.helpCenterService.createRequest(token, request)
        // An unsuccessful response becomes Observable.error carrying the raw response.
        return if (rawResp.isSuccess && rawResp is CsFillResponse) {
            Observable.just(rawResp)
        } else {
            Observable.error(rawResp)
        }
    }
}
