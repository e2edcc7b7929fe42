/*
 * Rx function that submits the feedback request for a store id through the view model's repository
 * and returns its result.
 */
package unnamed


import io.reactivex.functions.Function
class RequestMapper3(
    val viewModel: OrderDetailsViewModel,
    val request: FeedbackReq
) : Function<String, Any?> {
    override fun apply(storeId: String): Any? {
        return viewModel.orderRepository.submitFeedback(storeId, request)
    }
}
