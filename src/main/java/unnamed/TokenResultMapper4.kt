package unnamed

class TokenResultMapper4(
    private val owner: AccountBindingApiImpl
) : d97<String, t77<AccountBindingResponse>> {
    override fun apply(t: String): t77<AccountBindingResponse> {
        val response = owner.accountBindingService.getAccountBinding(t)
        // A successful response of another type goes to error instead of being cast.
        return if (response.isSuccess() && response is AccountBindingResponse) {
            t77.just(response)
        } else t77.error(response)
    }
}
