package unnamed

import io.reactivex.functions.Function
import io.reactivex.Observable
object ApiResultUnwrapper : Function<Any, Any> {

    override fun apply(o: Any): Any {
        return with(o as BaseResponse<*>) {
            // Success emits the reply unchanged, and failure emits an ErrorResponse error.
            if (isSuccess) Observable.just(reply) else Observable.error<Any>(ErrorResponse(result))
        }
    }
}
