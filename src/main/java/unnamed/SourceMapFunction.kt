package unnamed


import io.reactivex.functions.Function
class SourceMapFunction(val modelRepository: WalletAuthBankRepository): Function<String, ErrorResponse> {

    /**
     * Builds the ErrorResponse for the string through the repository's factory.
     */
    override fun apply(t: String): ErrorResponse {
        return modelRepository.bankService.create(t)
    }

}
