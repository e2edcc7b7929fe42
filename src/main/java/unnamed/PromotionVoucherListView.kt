/*
 * View contract that adds to StatusView2 a method for showing vouchers from a nullable list.
 */
package unnamed

import java.util.ArrayList

interface PromotionVoucherListView : StatusView2 {
    fun showVouchers(vouchers: ArrayList<Transaction>?)
}
