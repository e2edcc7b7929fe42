/*
 * Receives a loaded province list; a non-empty list is shown and stored on the presenter, while an
 * empty one triggers a fetch from the city data source.
 */
package unnamed


import io.reactivex.functions.Consumer
import com.dornelia.foody.nowmerchant.ui.maprestaurant.city.SearchCityPresenter

class CityListConsumer(private val presenter: SearchCityPresenter) : Consumer<List<ProvinceModel>> {

    override fun accept(cities: List<ProvinceModel>) {
        if (!cities.isEmpty()) {
            presenter.mCallback.hideLoading2()
            presenter.mCallback.showList(cities)
            presenter.updateCities(cities)
        } else {
            presenter.subscribeTask(presenter.cityDataSource, CityListCallback(presenter))
        }
    }
}
