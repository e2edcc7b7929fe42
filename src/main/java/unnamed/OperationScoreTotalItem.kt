package unnamed

import com.dornelia.foody.nowmerchant.R

class OperationScoreTotalItem : ItemBase3(R.layout.item_operation_score_total) {
}
