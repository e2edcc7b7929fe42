/*
 * Mutable list item for a temporary preparation time with selected, repeatable and visible flags.
 */
package unnamed

import com.dornelia.foody.nowmerchant.R

class TemporaryPreparationItem(
    var selected: Boolean = false,
    var time: PreparationTime = PreparationTime(),
    val repeatable: Boolean = false,
    var visible: Boolean = true
) : BaseItem2(R.layout.item_preparation_temporary) {
    /**
     * Needs a non-negative start strictly before end: 0 to 30 passes, 30 to 30 fails.
     */
    val isValidTime: Boolean get() = time.start >= 0 && time.end > time.start
}
