package unnamed

import java.util.Comparator

/**
 * Sorts entries by amount, largest first.
 */
class ReverseAmountComparator : Comparator<AmountEntry> {
    override fun compare(e1: AmountEntry, e2: AmountEntry): Int {
        // Swapped arguments reverse the natural order, so amounts 3 and 7 give 7 first.
        return compareValues(e2.amount, e1.amount)
    }

}
