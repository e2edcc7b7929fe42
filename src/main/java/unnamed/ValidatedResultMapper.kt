package unnamed

class ValidatedResultMapper(
    val repository: DiscountRepositoryImpl,
    val validateParam: DiscountParams.ValidateParam
) : d97<String, t77<Unit>> {
    override fun apply(storeId: String): t77<Unit> {
        val validatedResult: DiscountService = repository.discountService.validateDiscount(storeId, validateParam)
        // Success emits Unit; on failure the service result itself is passed as the error.
        return if (validatedResult.isSuccess()) {
            t77.just(Unit)
        } else {
            t77.error(validatedResult)
        }
    }
}
