/*
 * RxJava predicate that passes only events whose topic equals the id given at construction.
 */
package unnamed

import io.reactivex.functions.Predicate

internal class EventIdPredicate(private val eventId: Int) : Predicate<BaseEvent> {
    override fun test(event: BaseEvent): Boolean {
        return event.topic == eventId
    }

}
