package unnamed

class StringParamMapper(owner: TokenAuthenticatedService, param: IdHolder) :
    d97<String, t77<StoreApiResponse>> {
    val owner = owner
    val param: IdHolder = param

    /**
     * Pairs each incoming token with the fixed param.
     */
    override fun apply(token: String): t77<StoreApiResponse> {
        return this.owner.service.fetchWithToken(token, this.param)
    }
}
