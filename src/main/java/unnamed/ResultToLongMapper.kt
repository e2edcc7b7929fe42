package unnamed

/**
 * Maps a [String] to a [t77] that emits the [Long] of a successful result, or fails with the result.
 */
class ResultToLongMapper(
    private val repository: DiscountRepositoryImpl,
    private val param: PromotionRequest
) : d97<String, t77<Long>> {
    override fun apply(requestId: String): t77<Long> {
        val response = repository.discountService.getPromotionResult(requestId, param)
        // A failure is emitted as the error itself. The cast relies on isSuccess() meaning a
        // Success.
        return if (response.isSuccess()) {
            t77.just((response as DiscountResult.Success).value())
        } else {
            t77.error(response)
        }
    }
}
