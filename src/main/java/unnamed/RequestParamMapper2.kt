/*
 * Maps an auth token to an API call that sends the captured ClickInfo with that token, as an
 * RxJava Function.
 */
package unnamed


import io.reactivex.functions.Function
class RequestParamMapper2(
    private val viewModel: ListViewModel,
    private val feedbackIdRequest: ClickInfo
) : Function<String, Call<FeedbackResult>> {
    override fun apply(token: String): Call<FeedbackResult> {
        return viewModel.apiService.sendClickInfo(token, feedbackIdRequest)
    }
}
