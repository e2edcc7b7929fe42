package unnamed

import io.reactivex.functions.Predicate

/**
 * Passes only events of the given type.
 */
internal class EventTypeFilter(private val eventType: Int) : Predicate<BaseEvent> {

  /**
   * Passes only events whose eventType exactly equals the given value.
   */
  @Throws(Exception::class)
  override fun test(event: BaseEvent): Boolean = event.topic == eventType

}
