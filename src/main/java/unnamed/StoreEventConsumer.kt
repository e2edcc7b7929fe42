package unnamed

/**
 * A store changed elsewhere: the store list is loaded again.
 */
class StoreEventConsumer(private val fragment: SwitchStoreFragment) : ThrowingConsumer<BaseEvent> {
    override fun accept(event: BaseEvent) {
        if (fragment.isAdded) {
            fragment.presenter.loadRestaurants()
        }
    }
}
