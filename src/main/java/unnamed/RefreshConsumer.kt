/*
 * On any event, refreshes the home fragment's restaurant status with true passed.
 */
package unnamed

class RefreshConsumer(val fragment: HomeFragment) : ThrowingConsumer<BaseEvent> {
    override fun accept(t: BaseEvent?) {
        fragment.refreshRestaurantStatus(true)
    }
}
