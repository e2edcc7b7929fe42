/*
 * Passes only RestaurantStatus events on to the owner's onTimePeriodSelected; null and other
 * events are dropped.
 */
package unnamed


import io.reactivex.functions.Consumer
class ResultConsumer(val owner: HomeFragment) : Consumer<BaseEvent> {

    override fun accept(event: BaseEvent?) {
        if (event is RestaurantStatus) {
            owner.onTimePeriodSelected(event)
        }
    }
}
