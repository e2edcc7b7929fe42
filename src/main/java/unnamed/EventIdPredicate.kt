package unnamed

internal class EventIdPredicate(private val eventId: Int) : e97<BaseEvent> {
    /**
     * Matches only events whose id equals the one given at construction.
     */
    override fun a(event: BaseEvent): Boolean {
        return event.eventId == eventId
    }

}
