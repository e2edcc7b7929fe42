/*
 * RxJava function that passes the incoming string and stored param to voucherService.submitSort
 * and emits a single Unit when the response reports success, otherwise an error.
 */
package unnamed


import io.reactivex.Observable
import io.reactivex.functions.Function
class ValidateResultMapper(val owner: VoucherRepositoryImpl, val param: DeleteVoucherTemplateParam) : Function<String, Observable<Unit>> {
  override fun apply(t: String): Observable<Unit> {
    val response = owner.voucherService.submitSort(t, param)
    return if (response != null && response.isSuccess()) Observable.just(Unit) else Observable.error(response)
  }

}
