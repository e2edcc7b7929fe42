/*
 * Turns a token into a paged province-office request on the bank service, using the page and page
 * size fixed when the mapper is built. The result is cast to a paged response of Any.
 */
package unnamed


import io.reactivex.Observable
import io.reactivex.functions.Function
class SearchPageMapper(
        val owner: WalletAuthBankRepository,
        val page : Int,
        val pageSize : Int
) : Function<String, Observable<BaseResponse<PagedResponse<Any>>>> {

    override fun apply(token: String): Observable<BaseResponse<PagedResponse<Any>>> {
        return owner.bankService.getProvinceOffices(token, page, pageSize) as Observable<BaseResponse<PagedResponse<Any>>>
    }
}
