package unnamed

import com.dornelia.foody.nowmerchant.R

/**
 * Both bounds are inclusive, so 5..10 overlaps 10..12 and is invalid.
 */
class SpecificDateItem(
    val from: Long = 0,
    val to: Long = 0,
    val sortedExistRanges: List<LongRange2> = emptyList()
) : TypedItem(R.layout.item_specific_date) {
    // true when both ends are set and the range overlaps none of the existing ones
    fun isValidRange(): Boolean =
        from > 0
                && to > 0
                && sortedExistRanges.none { to >= it.from && from <= it.to }
}
