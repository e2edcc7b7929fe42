package unnamed

/**
 * Shows the loaded share; a failed load closes the screen.
 */
class FetchShareObserver(private val presenter: Presenter) : BaseCallback<ShareResponse>() {
    override fun onData(value: ShareResponse) {
        presenter.view?.hideLoading()
        presenter.view?.showShareInfo(value)
    }

    override fun shouldHandleError(response: ErrorResponse): Boolean {
        presenter.view?.hideLoading()
        presenter.view?.onFailure(FailureResult(response))
        return true
    }
}
