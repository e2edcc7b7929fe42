package unnamed

class ResultConsumer(val owner: HomeFragment) : v87<BaseEvent> {

    /**
     * Only RestaurantStatus events reach the owner. Null and other events are dropped.
     */
    override fun accept(event: BaseEvent?) {
        if (event is RestaurantStatus) {
            owner.onTimePeriodSelected(event)
        }
    }
}
