package unnamed


import io.reactivex.functions.Consumer
import com.dornelia.foody.nowmerchant.ui.maprestaurant.city.SearchCityPresenter

class CityListConsumer(private val presenter: SearchCityPresenter) : Consumer<List<City>> {

    /**
     * A non-empty list is shown and stored. An empty list triggers metaDataTask, with
     * CityListCallback handling the result.
     */
    override fun accept(cities: List<City>) {
        if (!cities.isEmpty()) {
            presenter.getView().hideLoading2()
            presenter.getView().showResults(cities)
            presenter.updateCities(cities)
        } else {
            presenter.subscribeTask(presenter.metaDataTask, CityListCallback(presenter))
        }
    }
}
