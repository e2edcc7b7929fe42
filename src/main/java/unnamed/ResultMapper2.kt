package unnamed


import io.reactivex.Observable
import io.reactivex.functions.Function
class ResultMapper2(private val repository: DiscountRepositoryImpl, private val timeout: Long) :
    Function<String, Observable<DiscountContract.Response>> {

    override fun apply(path: String): Observable<DiscountContract.Response> {
        val result = repository.discountService.request(path, timeout)
        return if (result.isSuccess()) {
            // Any successful result is assumed to be a DiscountContract.Response. A failed result
            // is passed on whole to Observable.error.
            Observable.just(result as DiscountContract.Response)
        } else {
            Observable.error(result)
        }
    }
}
