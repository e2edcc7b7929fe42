/*
 * An operation list item using the set-operation-time layout and carrying an action byte.
 */
package unnamed

import com.dornelia.foody.nowmerchant.R

class OperationTimeItem(val action: Byte) : BaseOperationItem(R.layout.item_set_operation_time)
