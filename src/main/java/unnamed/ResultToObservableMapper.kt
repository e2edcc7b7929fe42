/*
 * Unwraps a successful response into its reply; any other response becomes an error carrying an
 * ErrorResponse built from its result.
 */
package unnamed


import io.reactivex.Observable
import io.reactivex.functions.Function
object ResultToObservableMapper :
    Function<BaseResponse<BalanceModel>, Observable<BalanceModel>> {
    override fun apply(response: BaseResponse<BalanceModel>): Observable<BalanceModel> {
        return if (response.isSuccess) Observable.just(response.reply) else Observable.error<BalanceModel>(
            ErrorResponse(
                response.result
            )
        )
    }
}
