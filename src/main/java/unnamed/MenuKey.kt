/*
 * Value key pairing a dish id with a topping id, so keys with the same pair are equal and hash
 * alike, as map and set lookups need.
 */
package unnamed

class MenuKey constructor(@JvmField val dishId: Long, @JvmField val toppingId: Long) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MenuKey) return false

        if (dishId != other.dishId) return false
        return if (toppingId != other.toppingId) false else true
    }

    override fun hashCode(): Int {
        var result = dishId.hashCode()
        // This is the usual 31-multiplier combine: dishId 1 and toppingId 2 give 31 * 1 + 2 = 33.
        result = 31 * result + toppingId.hashCode()
        return result
    }

    override fun toString(): String {
        return "MenuKey(dishId=" + dishId + ", toppingId=" + toppingId + ')'
    }
}
