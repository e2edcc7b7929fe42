/*
 * Bus event of type 18; the no-argument form uses empty texts and zero orders.
 */
package unnamed

class OrderSummary2(@JvmField val title: String, @JvmField val message: String, @JvmField val orderCount: Int) :
    BaseEvent(18) {
    constructor() : this("", "", 0)
}
