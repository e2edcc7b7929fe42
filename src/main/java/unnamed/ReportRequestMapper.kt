package unnamed

class ReportRequestMapper(
    private val repository: AccountBindingApiImpl,
    private val request: AuthCodeHolder
) : d97<String, t77<Any>> {

    override fun apply(token: String): t77<Any> {
        val response = repository.accountBindingService.bindAccount(request, token)
        return if (response.isSuccess) {
            // The whole response is passed on, not a field of it.
            t77.just(response)
        } else {
            t77.error(response)
        }
    }
}
