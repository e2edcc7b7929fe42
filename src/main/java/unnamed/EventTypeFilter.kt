package unnamed

/**
 * Passes only events of the given type.
 */
internal class EventTypeFilter(private val eventType: Int) : e97<BaseEvent> {

  /**
   * Passes only events whose eventType exactly equals the given value.
   */
  @Throws(Exception::class)
  override fun a(event: BaseEvent): Boolean = event.eventType == eventType

}
