/*
 * Title row model with an item total and a status, using item_operation_score_title.
 */
package unnamed

import com.dornelia.foody.nowmerchant.R

class OperationScoreTitleItem(val totalItem: Int, val status: Byte) : ItemViewModel(R.layout.item_operation_score_title)
