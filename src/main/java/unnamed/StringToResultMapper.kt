/*
 * RxJava mapping from a string to the bank service's getProvinces call with the stored int, cast
 * to the paged response Observable type.
 */
package unnamed


import io.reactivex.Observable
import io.reactivex.functions.Function
class StringToResultMapper(
    private val owner: WalletAuthBankRepository,
    private val param: Int
) :
    Function<String, Observable<BaseResponse<PagedResponse<Any>>>> {
    override fun apply(value: String): Observable<BaseResponse<PagedResponse<Any>>> {
        val otp = value as String
        return owner.bankService.getProvinces(
            otp, param
        ) as Observable<BaseResponse<PagedResponse<Any>>>
    }

}
