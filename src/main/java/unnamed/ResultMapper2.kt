package unnamed


import io.reactivex.Observable
import io.reactivex.functions.Function
class ResultMapper2(private val repository: DiscountRepositoryImpl, private val timeout: Long) :
    Function<String, Observable<DiscountContract.Success>> {

    override fun apply(path: String): Observable<DiscountContract.Success> {
        val result = repository.discountService.request(path, timeout)
        return if (result.isSuccess()) {
            // Any successful result is assumed to be a DiscountContract.Success. A failed result
            // is passed on whole to Observable.error.
            Observable.just(result as DiscountContract.Success)
        } else {
            Observable.error(result)
        }
    }
}
