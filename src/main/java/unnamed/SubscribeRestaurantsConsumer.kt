/*
 * Consumer that turns a list of restaurants into topic strings from their ids. Depending on the
 * subscribe flag, it either subscribes them or unsubscribes them through the presenter's tasks.
 */
package unnamed


import io.reactivex.functions.Consumer
import com.dornelia.foody.nowmerchant.ui.home.account.soundsetting.SoundSettingPresenter

class SubscribeRestaurantsConsumer(
    private val presenter: SoundSettingPresenter,
    private val subscribe: Boolean
) : Consumer<Any> {
    @Throws(java.lang.Exception::class)
    override fun accept(value: Any) {
        val restaurants = value as List<*>
        val topics: MutableList<String> = ArrayList<String>(restaurants.size)
        for (restaurant in restaurants) {
            // Throws ClassCastException if an element is not a RestaurantInfo.
            restaurant as RestaurantInfo
            topics.add(restaurant.restaurantId.toString())
        }
        // An empty list does nothing in either mode.
        if (!topics.isEmpty()) {
            if (subscribe) {
                // Subscribing turns sound on in the cache, sets the topics on soundSettingTask and
                // runs it with a SoundSettingPresenterCallback.
                presenter.dataCache!!.setSoundEnabled(true)
                presenter.soundSettingTask.setTopics(topics)
                presenter.subscribeTask(
                    presenter.soundSettingTask,
                    SoundSettingPresenterCallback(presenter))
            } else {
                // Unsubscribing clears the database first, then runs preferenceStore with the
                // remaining topics and a DefaultErrorCallback.
                presenter.databaseManager!!.clearAll()
                // Removes only the first topic equal to selectedRestaurantId. No match leaves the
                // list unchanged.
                topics.remove(presenter.dataCache!!.selectedRestaurantId)
                presenter.preferenceStore.setTopics(topics)
                presenter.subscribeTask(
                    presenter.preferenceStore,
                    DefaultErrorCallback())
            }
        }
    }
}
