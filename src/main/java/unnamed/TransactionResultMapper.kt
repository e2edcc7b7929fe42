package unnamed

class TransactionResultMapper(private val repository: AccountBindingApiImpl) : d97<String, t77<*>> {

    override fun apply(token: String): t77<*> {
        return repository.accountBindingService.getBindingStatus(token).let { response ->
            if (response.isSuccess) {
                // A successful response of any other type is still an error, so downstream only
                // ever sees a LoginPolicyResponse.
                if (response is LoginPolicyResponse) {
                    t77.just(response)
                } else {
                    t77.error<Any>(response)
                }
            } else {
                t77.error<Any>(response)
            }
        }
    }
}
