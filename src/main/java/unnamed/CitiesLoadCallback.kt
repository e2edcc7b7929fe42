/*
 * Handles a summary response by passing the first item of its metaData list to the presenter
 * callback's showCategory.
 */
package unnamed

import com.dornelia.foody.nowmerchant.ui.maprestaurant.MapRestaurantPresenter

class CitiesLoadCallback(private val presenter: MapRestaurantPresenter):
    BaseSubscriber<SummaryApiService.SummaryItem>() {
    /**
     * Hides loading whatever the value of isLoading.
     */
    override fun setLoading(isLoading: Boolean) {
        presenter.mCallback.hideLoading2()
    }

    override fun onData(metaResponse: SummaryApiService.SummaryItem) {
        val cities = metaResponse.metaData?.items
        // A null or empty list leaves the callback untouched.
        if (cities.isNullOrEmpty()) {
            return
        }
        presenter.mCallback.showCategory(cities.first())
    }
}
