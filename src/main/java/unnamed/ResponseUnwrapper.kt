package unnamed


import io.reactivex.Observable
import io.reactivex.functions.Function
object ResponseUnwrapper : Function<Any, Any> {
    /**
     * Throws ClassCastException unless value is a MessageResponse.
     */
    override fun apply(value: Any): Any =
        with(value as MessageResponse<BankAccountData>) {
            if (isSuccess) Observable.just(data?.bankAccount)
            else Observable.error<Any>(ErrorResponse(code, message))
        }
}
