/*
 * List item on the operation score total layout, carrying no data.
 */
package unnamed

import com.dornelia.foody.nowmerchant.R

class OperationScoreTotalItem : ItemViewModel(R.layout.item_operation_score_total) {
}
