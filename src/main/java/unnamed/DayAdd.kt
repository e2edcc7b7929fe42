/*
 * TypedItem of type 3 that carries a single flag, whether a specific date is set.
 */
package unnamed

class DayAdd(val isHasSpecificDate: Boolean) : TypedItem(3) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DayAdd) return false

        return isHasSpecificDate == other.isHasSpecificDate
    }

    override fun hashCode(): Int {
        // Matches equals, which compares only the flag, so equal items hash alike, to 1 or 0.
        return if (isHasSpecificDate) 1 else 0
    }

    override fun toString(): String {
        return "DayAdd(isHasSpecificDate=$isHasSpecificDate)"
    }


}
