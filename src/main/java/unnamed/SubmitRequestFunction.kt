/*
 * RxJava function that turns an emitted token into a getListFeedbacks call carrying the stored
 * request; a token that is not a String throws ClassCastException.
 */
package unnamed


import io.reactivex.functions.Function
class SubmitRequestFunction(private val service: OwnerHolder, private val request: ReviewFilterRequest) : Function<Any, Any> {

    override fun apply(token: Any): Any {
        return service.api.getListFeedbacks(token as String, request)
    }
}
