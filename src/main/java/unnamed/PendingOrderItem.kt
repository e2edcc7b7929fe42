/*
 * Event holding a number of pending orders and their pending time.
 */
package unnamed

class PendingOrderItem(val numberOfPending: Int, val orderPendingTime: Int) : BaseEvent(9)
