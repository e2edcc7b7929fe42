package unnamed


import io.reactivex.Observable
import io.reactivex.functions.Function
object ResponseToObservableMapper : Function<YdBaseMl<BankAccountHolder?>, Observable<BankAccount>> {
    override fun apply(response: YdBaseMl<BankAccountHolder?>): Observable<BankAccount> {
        // A failed response becomes an error emission wrapping its result in ErrorResponse.
        return if (response.isSuccess) {
            val holder = response.reply
            Observable.just(holder?.bankAccount)
        } else {
            val exception = ErrorResponse(response.result)
            Observable.error(exception)
        }
    }
}
