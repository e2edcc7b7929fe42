package unnamed

object ResponseUnwrapper : d97<Any, Any> {
    /**
     * Throws ClassCastException unless value is a MessageResponse.
     */
    override fun apply(value: Any): Any =
        with(value as MessageResponse<BankAccountData>) {
            if (isSuccess) t77.just(data?.bankAccount)
            else t77.error<Any>(ApiResponse(code, message))
        }
}
