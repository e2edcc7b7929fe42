package unnamed


import io.reactivex.Observable
import io.reactivex.functions.Function
object ResponseToSingleMapper : Function<Any, Any> {
    override fun apply(response: Any): Any {
        // Anything that is not a BaseResponse throws ClassCastException. A failed result becomes an
        // error built by UIUtils.toError instead of data.
        val result = response as BaseResponse<*>
        return if (result.isSuccess) {
            Observable.just(result.reply)
        } else {
            Observable.error<Any>(UIUtils.createError(result))
        }
    }
}
