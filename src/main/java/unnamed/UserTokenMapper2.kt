package unnamed


import io.reactivex.Observable
import io.reactivex.functions.Function
class UserTokenMapper2(
    private val owner: HelpCenterUseCase,
    private val request: TokenParameter
) : Function {
    /**
     * Calls requestToken synchronously; a response that is not a String throws ClassCastException.
     */
    override fun apply(response: Any): Any {
        val ownerRef = owner
        val requestRef = request
        return response.let {
            val rawResp = ownerRef.helpCenterService
                    .requestToken(it as String, requestRef)
            // An unsuccessful response becomes Observable.error carrying the raw response.
            rawResp.takeIf(Response<CsFillResponse>::isSuccessful)?.let { success -> Observable.just(success as CsFillResponse) }
                    ?: Observable.error(rawResp)
        }
    }
}
