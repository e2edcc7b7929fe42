package unnamed

import io.reactivex.functions.Function

import io.reactivex.Observable
object ResponseToOptional : Function<Any, Any> {
    /**
     * A failed response becomes an error. A success with a null reply passes null count data to
     * just.
     */
    override fun apply(t: Any): Any {
        val response = t as BaseResponse<Item?>
        return if (response.isSuccess) {
            val countDataResponse = response.reply as CountDataResponse?
            Observable.just(countDataResponse?.countData)
        } else {
            Observable.error(UIUtils.mapToVm(response))
        }
    }
}
