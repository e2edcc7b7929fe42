/*
 * Passes a checkout request's outcome to the presenter. An error goes to its error handler and
 * then shows an empty failed result; a success casts the content to Order and shows it as
 * successful.
 */
package unnamed

class ContentResponseCallback2(presenter: CheckoutPresenter) : BaseCallback<Any>() {
    private val mPresenter: CheckoutPresenter = presenter

    override fun onLoading(loading: Boolean) {
        this.mPresenter.view.hideLoading2()
    }

    override fun onError(errorResponse: ErrorResponse2) {
        mPresenter.handleError(errorResponse)
        mPresenter.view?.showResult(null, false)
    }

    override fun onSuccess(content: Any) {
        val order = content as Order
        mPresenter.view?.showResult(order, true)
    }
}
