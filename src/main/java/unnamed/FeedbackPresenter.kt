/*
 * Presenter for an OrderListView2 callback; feedbackUseCase must be assigned before it is read, or
 * lateinit throws.
 */
package unnamed

class FeedbackPresenter(callback: OrderListView2) : BasePresenter2<OrderListView2>(callback){
    var loaded: Boolean = false
    var interactor: FeedbackInteractor? = null
    lateinit var feedbackUseCase: FeedbackRequestUseCase

}
