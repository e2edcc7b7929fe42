package unnamed

import androidx.annotation.StringRes
import com.dornelia.foody.nowmerchant.R

/**
 * Groups the express order statuses. Running orders: 1 created, 2 and 13 waiting for a driver,
 * 4 driver accepted, 5, 7, 8 and 10 on the way with the driver. 3 is a timed-out order; 6, 9, 11,
 * 12, 14 and 15 have ended.
 */
object OrderStatusTextMapper {
    private val ACTIVE_STATUSES = setOf(1, 2, 4, 5, 7, 8, 10, 13)
    private val FINAL_STATUSES = setOf(3, 6, 9, 11, 12, 14, 15)

    @JvmStatic
    fun isActive(status: Int): Boolean = status in ACTIVE_STATUSES

    /**
     * An order that has ended or timed out: its chat takes no more messages.
     */
    @JvmStatic
    fun isFinalStatus(status: Int): Boolean = status in FINAL_STATUSES

    /**
     * A delivered order (11), whose driver the merchant may rate.
     */
    @JvmStatic
    fun isRatingStatus(status: Int): Boolean = status == 11

    /**
     * The label of a status; every booking type shares the same labels.
     */
    @JvmStatic
    @StringRes
    fun getStatusTextRes(status: Int, orderType: Int): Int = when (status) {
        1, 2, 13 -> R.string.ex_status_finding_driver
        4 -> R.string.ex_status_driver_accepted
        5, 7, 8, 10 -> R.string.ex_status_on_the_way
        3 -> R.string.ex_status_timed_out
        else -> R.string.ex_status_ended
    }
}
