package unnamed

class ResultMapper2(private val repository: DiscountRepositoryImpl, private val timeout: Long) :
    d97<String, t77<DiscountContract.Success>> {

    override fun apply(path: String): t77<DiscountContract.Success> {
        val result = repository.discountService.request(path, timeout)
        return if (result.isSuccess()) {
            // Any successful result is assumed to be a DiscountContract.Success. A failed result
            // is passed on whole to t77.error.
            t77.just(result as DiscountContract.Success)
        } else {
            t77.error(result)
        }
    }
}
