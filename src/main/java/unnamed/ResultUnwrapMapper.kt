package unnamed


import io.reactivex.Observable
import io.reactivex.functions.Function
/**
 * On success, emits the message; on failure, emits an error carrying both code and message.
 */
object ResultUnwrapMapper : Function<MessageResponse<String>, Observable<String>> {
    override fun apply(`object`: MessageResponse<String>): Observable<String> {
        val response = `object`
        if (response.isSuccess) {
            return Observable.just(response.message)
        }
        return Observable.error<String>(ErrorResponse(response.result, response.message))
    }
}
