package unnamed


import io.reactivex.Observable
import io.reactivex.functions.Function
/**
 * On success, emits the message; on failure, emits an error carrying both code and message.
 */
object ResultUnwrapMapper : Function<Any, Observable<*>> {
    override fun apply(`object`: Any): Observable<*> {
        val response = `object` as MessageResponse
        if (response.isSuccess) {
            return Observable.just(response.message)
        }
        return Observable.error<Any>(ErrorResponse(response.code, response.message))
    }
}
