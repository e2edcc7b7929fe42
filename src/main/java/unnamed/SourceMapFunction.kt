package unnamed

class SourceMapFunction(val modelRepository: WalletAuthBankRepository): d97<String, ErrorResponse> {

    /**
     * Builds the ErrorResponse for the string through the repository's factory.
     */
    override fun apply(t: String): ErrorResponse {
        return modelRepository.factory.create(t)
    }

}
