package unnamed

import io.reactivex.functions.Function
import io.reactivex.Observable
object ApiResultMapper : Function<Any, Any> {

    override fun apply(o: Any): Any {
        return with(o as BaseResponse<*>) {
            // Success emits only the page's results, and failure becomes an ErrorResponse error.
            if (isSuccess) {
                val response = reply as PagedResponse<*>?
                Observable.just(response?.resultList)
            } else {
                Observable.error<Any>(ErrorResponse(result))
            }
        }
    }
}
