/*
 * Fetches the account binding status for a token. Only a successful response of the expected
 * binding status type is emitted. Any other result, including a successful response of another
 * type, is emitted as an error.
 */
package unnamed

import io.reactivex.Observable
import io.reactivex.functions.Function

internal class ValidatedResponseMapper(private val owner: AccountBindingApiImpl) : Function<String, Observable<ShopeeBindStatusResponse>> {
    override fun apply(token: String): Observable<ShopeeBindStatusResponse> {
        val response: ErrorResponse = owner.accountBindingService.getBinding(token)
        return if (response.isSuccess && response is ShopeeBindStatusResponse) {
            Observable.just(response)
        } else {
            Observable.error(response)
        }
    }

}
