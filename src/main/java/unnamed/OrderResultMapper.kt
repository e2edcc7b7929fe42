/*
 * Maps a BaseResponse to an Observable. On success it emits Unit once; otherwise it emits the
 * error that UIUtils.createError builds from the response.
 */
package unnamed

import io.reactivex.Observable
import io.reactivex.functions.Function
object OrderResultMapper : Function<Any?, Any?> {
    override fun apply(input: Any): Any {
        // Any input that is not a BaseResponse throws ClassCastException here.
        val response = input as BaseResponse<*>
        return if (response.isSuccess) {
            Observable.just(Unit)
        } else Observable.error(UIUtils.createError(response))
    }
}
