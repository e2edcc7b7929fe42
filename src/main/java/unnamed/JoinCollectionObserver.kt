/*
 * Handles the result of joining a collection: it hides loading, shows one specific error code, and
 * hides the keyboard on success.
 */
package unnamed

import com.dornelia.foody.nowmerchant.ui.home.promotion.collection.JoinCollectionPresenter

class JoinCollectionObserver(
    private val presenter: JoinCollectionPresenter
)
    : BaseSubscriber<Any>() {

    override fun setLoading(isLoading: Boolean) {
        presenter.view.hideLoading2()
    }

    override fun shouldHandleError(errorResponse: ErrorResponse): Boolean {
        // Only this code is consumed and shown (returning true); every other code returns false.
        if (errorResponse.hasErrorCode("error_object_invalid_to_update")) {
            presenter.view.showError(errorResponse.code)
            return true
        }
        return false
    }

    override fun onData(data: Any) {
        // The returned data is ignored; success only hides the keyboard.
        presenter.view.hideKeyboard()
    }
}
