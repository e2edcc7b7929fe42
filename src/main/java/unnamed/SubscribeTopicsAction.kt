package unnamed

import com.dornelia.foody.nowmerchant.pushnotification.PushService
import io.reactivex.functions.Consumer

/**
 * Adds one "/restaurant/<id>" topic per loaded restaurant to the topics already collected, then
 * subscribes them all.
 */
class SubscribeTopicsAction(
    private val service: PushService,
    private val topics: ArrayList<String>
) : Consumer<List<RestaurantInfo>> {
    override fun accept(restaurants: List<RestaurantInfo>) {
        for (restaurant in restaurants) {
            topics.add(String.format("%s%s", "/restaurant/", restaurant.restaurantId))
        }
        service.subscribe(topics)
    }
}
