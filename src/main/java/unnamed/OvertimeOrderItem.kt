/*
 * Row model wrapping one order's time info for the overtime report layout.
 */
package unnamed

import com.dornelia.foody.nowmerchant.R

class OvertimeOrderItem(val order: OrderTimeInfo) : BaseViewTypeItem(R.layout.item_report_order_overtime)
