/*
 * Wraps one OrderDish as a BaseAdapterItem, passing 0 up.
 */
package unnamed

class ItemWrapper(@JvmField val item: OrderDish) : BaseAdapterItem(0) {
}
