/*
 * Penalty row item with mutable checked state and amount, on the penalty applied layout.
 */
package unnamed

import com.dornelia.foody.nowmerchant.R

class PenaltyAppliedItem(var isChecked: Boolean = false, var amount: Int, val type: Int) :  BaseItem(R.layout.item_penalty_applied)
