package unnamed

import java.text.Collator

class CollatorComparator(val collator: Collator) :
    Comparator<Any> {

    override fun compare(o1: Any, o2: Any): Int {
        // A null name is compared as an empty string, so the collator never receives null.
        val start1 = nameOf(o1) ?: ""
        val start2 = nameOf(o2) ?: ""
        return collator.compare(start1, start2)
    }

    private fun nameOf(o: Any): String? = (o as? RestaurantInfo)?.name ?: (o as? NamedParcelable)?.name
}
