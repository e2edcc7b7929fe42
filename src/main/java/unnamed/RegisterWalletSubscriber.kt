package unnamed

/**
 * Ends the loading of the registration; a done registration closes the form, a refused one shows
 * the server's error.
 */
class RegisterWalletSubscriber(private val presenter: CityPickerPresenter) : BaseCallback<Boolean?>() {
    override fun onData(value: Boolean?) {
        val view = presenter.view ?: return
        view.hideLoading()
        view.onRegisterSuccess()
    }

    override fun shouldHandleError(response: ErrorResponse?): Boolean {
        presenter.view?.hideLoading()
        return false
    }
}
