/*
 * Refreshes the home restaurant status, passing isForce, on ForceUpdateEvent; ignores other
 * events.
 */
package unnamed

class ResultConsumer2(val view: HomeFragment) : ThrowingConsumer<BaseEvent> {
    override fun accept(t: BaseEvent?) {
        if (t is ForceUpdateEvent) {
            view.refreshRestaurantStatus(t.isForce)
        }
    }
}
