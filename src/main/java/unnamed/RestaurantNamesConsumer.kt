/*
 * Converts each restaurant's id to a String and subscribes the home presenter to those values as
 * topics, preserving list order.
 */
package unnamed


import io.reactivex.functions.Consumer
import com.dornelia.foody.nowmerchant.ui.home.HomePresenter

class RestaurantNamesConsumer(private val presenter: HomePresenter) :
    Consumer<List<RestaurantInfo>> {

    override fun accept(t: List<RestaurantInfo>) {
        val restaurantNames = t.map {
            it.restaurantId.toString()
        }
        presenter.subscribeTopics(restaurantNames)
    }
}
