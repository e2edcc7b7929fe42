/*
 * Callback that reports a boolean request to FeedbackPresenter. Success and error update it, and
 * finish clears isCheckedState and hides loading.
 */
package unnamed

class StateCallbackAdapter(
    private val presenter: FeedbackPresenter
) : BaseCallback<Boolean>() {
    override fun onSuccess(data: Boolean) {
        presenter.view.showSuccess()
    }

    override fun onError(error: ErrorResponse) {
        presenter.handleError(error)
    }

    override fun onFinish(success: Boolean) {
        presenter.isCheckedState = false
        presenter.view.hideLoading()
    }
}
