package unnamed


import io.reactivex.Observable
import io.reactivex.functions.Function
class VoucherMapFunction(
    val repository: VoucherRepositoryImpl,
    val param: GetVoucherDetailParam
) : Function<String, Observable<ReplyResponse6>> {

    /**
     * A null or unsuccessful response goes to Observable.error. Only a successful one is cast and passed
     * to Observable.just.
     */
    override fun apply(string: String): Observable<ReplyResponse6> {
        val response = repository.voucherService.submitSummary(string, param)
        return if (response == null || !response.isSuccess()) {
            Observable.error(response)
        } else Observable.just(response as ReplyResponse6)
    }
}
