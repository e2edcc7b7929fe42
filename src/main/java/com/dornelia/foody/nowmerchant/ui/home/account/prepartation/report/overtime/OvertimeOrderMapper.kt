/*
 * Turns each OrderTimeInfo into an OvertimeOrderItem in the same order, serving as the mapper for
 * the overtime order list; an empty list maps to an empty list.
 */
package com.dornelia.foody.nowmerchant.ui.home.account.prepartation.report.overtime

import unnamed.OrderTimeInfo
import unnamed.OvertimeOrderItem

object OvertimeOrderMapper : (List<OrderTimeInfo>) -> List<OvertimeOrderItem> {
    override operator fun invoke(orders: List<OrderTimeInfo>):
            List<OvertimeOrderItem> {
        return orders.map { OvertimeOrderItem(it) }
    }
}
