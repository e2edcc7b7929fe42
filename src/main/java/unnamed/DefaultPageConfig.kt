/*
 * Declares one shared event object built by passing 12 to BaseEvent.
 */
package unnamed

object DefaultPageConfig : BaseEvent(12)
