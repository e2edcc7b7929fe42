package unnamed


import io.reactivex.Observable
import io.reactivex.functions.Function
object ResponseUnwrapper : Function<Any, Any> {
    /**
     * Throws ClassCastException unless value is a MessageResponse.
     */
    override fun apply(value: Any): Any =
        with(value as MessageResponse<BankAccountHolder>) {
            if (isSuccess) Observable.just(reply?.getBankAccount())
            else Observable.error<Any>(ErrorResponse(result, message))
        }
}
