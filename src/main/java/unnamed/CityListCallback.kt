/*
 * Handles the presenter's city-list response. Any loading change hides the loading indicator. A
 * non-empty list is shown in the view and stored in the presenter, while an empty list changes
 * nothing.
 */
package unnamed

import com.dornelia.foody.nowmerchant.ui.maprestaurant.city.SearchCityPresenter

class CityListCallback(val presenter: SearchCityPresenter) : BaseSubscriber<Any>() {
    override fun setLoading(isLoading: Boolean) {
        presenter.mCallback.hideLoading2()
    }

    override fun onData(data: Any) {
        val meta = data as SummaryApiService.SummaryItem
        val cities = meta.metaData?.items.orEmpty()
        if (cities.isNotEmpty()) {
            val view = presenter.mCallback as ListResultView
            view.showList(cities)
            presenter.updateCities(cities)
        }
    }
}
