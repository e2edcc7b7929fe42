package unnamed

class UserTokenMapper2(
    private val owner: HelpCenterUseCase,
    private val request: TokenParameter
) : d97 {
    /**
     * Calls requestToken synchronously; a response that is not a String throws ClassCastException.
     */
    override fun apply(response: Any): Any {
        val ownerRef = owner
        val requestRef = request
        return response.let {
            val rawResp = ownerRef.helpCenterService
                    .requestToken(it as String, requestRef)
            // An unsuccessful response becomes t77.error carrying the raw response.
            rawResp.takeIf(Response<CsFillResponse>::isSuccessful)?.let { success -> t77.just(success as CsFillResponse) }
                    ?: t77.error(rawResp)
        }
    }
}
