/*
 * Fixes the BaseEvent constructor argument at 20 and adds no other members.
 */
package unnamed

class DefaultPagingConfig : BaseEvent(20)
