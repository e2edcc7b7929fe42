/*
 * Prints one order and uses owner.ready as a busy flag. compareAndSet(false, true) lets only one
 * print run at a time, and a concurrent call returns 4 at once. The restaurant name and address
 * (empty by default) come from the cache and go into OrderPrintItems, and its lines are sent to
 * PrintManager as one batch. The flag is cleared on every exit path.
 */
package unnamed


import io.reactivex.functions.Function
internal class PrintOrderMapper(
  private val owner: PrintOrderTask,
  private val printEnabled: Boolean
) : Function<OrderDetail, Int> {
  // Result codes: 1 = printed, 4 = another print is still running, 5 = printing failed
  override fun apply(orderDetail: OrderDetail): Int {
    return if (owner.ready.compareAndSet(false, true)) {
      owner.ready.set(true)
      try {
        val restaurantName = owner.dataCache.getRestaurantName()
        val address = owner.dataCache.preferences.getString("restaurant_address", "")
        val printItems =
            OrderPrintItems(printEnabled, restaurantName, address, orderDetail, false)
        PrintManager.getInstance().printBatch(printItems.buildPrintLines())
      } catch (e: Exception) {
        owner.ready.set(false)
        return 5
      } catch (e: Throwable) {
        owner.ready.set(false)
        throw e
      }
      // Reached only after a successful batch, which releases the flag before returning 1.
      owner.ready.set(false)
      1
    } else {
      4
    }
  }
}
