package unnamed

import io.reactivex.functions.Function
object OrderResultMapper : Function<Any?, Any?> {
    override fun apply(input: Any?): Any {
        // Non-BaseResponse input throws ClassCastException. Success carries Unit only.
        val response = input as BaseResponse<*>
        return if (response.isSuccess) {
            StreamSource.just(Unit)
        } else StreamSource.error(UIUtils.createError(response))
    }
}
