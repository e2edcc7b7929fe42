package unnamed

/**
 * Ends the loading once the cities are in; a failed load shows the metadata error.
 */
class CitiesLoadSubscriber(private val presenter: CityPickerPresenter) : BaseCallback<ArrayList<CityItem>>() {
    override fun onData(value: ArrayList<CityItem>?) {
        val view = presenter.view ?: return
        view.hideLoading()
        view.onCitiesLoaded()
    }

    override fun shouldHandleError(response: ErrorResponse?): Boolean {
        val view = presenter.view ?: return true
        view.hideLoading()
        view.showMetadataError()
        return true
    }
}
