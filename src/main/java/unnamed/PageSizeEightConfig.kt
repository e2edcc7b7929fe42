/*
 * A BaseEvent subclass that passes 8 to the BaseEvent constructor.
 */
package unnamed

class PageSizeEightConfig : BaseEvent(8)
