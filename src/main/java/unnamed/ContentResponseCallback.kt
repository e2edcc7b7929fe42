/*
 * Forwards a DebitInfo request's outcome to the checkout presenter's view: an error shows the
 * error state and a success shows the content.
 */
package unnamed

class ContentResponseCallback(val owner: CheckoutPresenter) : BaseCallback<DebitInfo>() {
    override fun onLoadingChanged(isLoading: Boolean) {
        owner.view.hideLoading()
    }

    override fun onError(errorResponse: ErrorResponse) {
        owner.view?.showError()
    }

    override fun onSuccess(content: DebitInfo) {
        owner.view?.showContent(content)
    }
}
