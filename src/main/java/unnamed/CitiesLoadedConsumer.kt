/*
 * Handles a loaded province list: when it is non-empty, it hides the loading state and shows the
 * first entry; when it is empty, it subscribes loadTask again with CitiesLoadCallback.
 */
package unnamed

import com.dornelia.foody.nowmerchant.ui.maprestaurant.MapRestaurantPresenter

class CitiesLoadedConsumer(val presenter: MapRestaurantPresenter) :
    ThrowingConsumer<Any> {
    @Throws(Exception::class)
    override fun accept(o: Any) {
        val data = o as List<ProvinceModel?>
        if (data.isNotEmpty()) {
            presenter.mCallback.hideLoading2()
            presenter.mCallback.showCategory(data[0]!!)
        } else {
            presenter.subscribeTask(presenter.loadTask, CitiesLoadCallback(presenter))
        }
    }
}
