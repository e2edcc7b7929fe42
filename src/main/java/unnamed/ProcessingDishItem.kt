/*
 * Tracks processing progress for one ordered dish and for each of its toppings, each with a status
 * byte and start and end times. reset puts the dish and every topping back to status 1 with zero
 * times. markProcessing sets only the dish's own status and times. isFailed checks the dish and
 * every topping state for status 2.
 */
package unnamed

import com.dornelia.foody.nowmerchant.R

class ProcessingDishItem(val orderItem: OrderDish) : DetailItem() {

    val dishStates: MutableList<DishState> = mutableListOf()

    // 1 is the initial status; markProcessing sets 2
    var status: Byte = 1

    var startTime: Long = 0L

    var endTime: Long = 0L

    /**
     * Null toppings give no states; otherwise there is one DishState per topping id, in topping
     * order.
     */
    init {
        orderItem.toppings?.forEach {
            dishStates.add(DishState(it.id))
        }
    }

    override val layoutId: Int = R.layout.item_processing_order_dish

    fun isFailed(): Boolean {
        if (status == 2.toByte()) {
            return true
        }
        dishStates.forEach {
            if (it.status == 2.toByte()) {
                return true
            }
        }
        return false
    }

    fun reset() {
        status = 1
        startTime = 0L
        endTime = 0L
        dishStates.forEach {
            it.status = 1
            it.startTime = 0L
            it.endTime = 0L
        }
    }

    /**
     * Topping states keep their current values here.
     */
    fun markProcessing(startTime: Long, endTime: Long) {
        status = 2
        this.startTime = startTime
        this.endTime = endTime
    }

    class DishState(val dishId: Long, var status: Byte = 1, var startTime: Long = 0L, var endTime: Long = 0L)
}
