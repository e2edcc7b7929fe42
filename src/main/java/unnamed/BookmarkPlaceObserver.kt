package unnamed

/**
 * A suggested place bookmarked from the search: once its details arrive it is saved to the address
 * book under the name and address line the suggestion showed.
 */
class BookmarkPlaceObserver(
    val presenter: AddressSearchPresenter,
    val enabled: Boolean,
    val code: String?,
    val name: String?
) : BaseCallback<DishInfoParcel>() {
    override fun onSuccess(data: DishInfoParcel) {
        val location = data.category
        if (location == null) {
            presenter.view?.hideLoading()
            presenter.view?.showGoogleResultFailed()
            return
        }
        presenter.saveAddress(location, data.count, data.status, null, enabled, code ?: "", name ?: "", null)
    }

    override fun onError(error: ErrorResponse2) {
        presenter.view?.hideLoading()
        presenter.view?.showGoogleResultFailed()
    }
}
