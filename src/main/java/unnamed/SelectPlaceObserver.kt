package unnamed

/**
 * A suggested place picked from the search: once its details arrive it becomes the chosen address,
 * under the name and address line the suggestion showed.
 */
class SelectPlaceObserver(
    val presenter: AddressSearchPresenter,
    val name: String?,
    val code: String?
) : BaseCallback<DishInfoParcel>() {
    override fun onSuccess(data: DishInfoParcel) {
        val view = presenter.view ?: return
        view.hideLoading()
        data.name = name
        data.code = code
        view.onAddressResolved(data)
    }

    override fun onError(error: ErrorResponse2) {
        presenter.view?.hideLoading()
        presenter.view?.showGoogleResultFailed()
    }
}
