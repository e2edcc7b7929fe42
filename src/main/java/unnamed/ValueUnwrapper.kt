package unnamed


import io.reactivex.Observable
import io.reactivex.functions.Function
object ValueUnwrapper : Function<Any, Any> {
    /**
     * Throws ClassCastException unless value is a BaseResponse. A failure carries only result.
     */
    override fun apply(value: Any): Any =
        with(value as BaseResponse<*>) {
            if(isSuccess) Observable.just(reply)
            else Observable.error<Any>(ErrorResponse(result))
        }
}
