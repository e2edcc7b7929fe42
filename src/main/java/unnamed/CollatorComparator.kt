package unnamed

import java.text.Collator

class CollatorComparator(val collator: Collator) :
    Comparator<SelectableAddress> {

    override fun compare(o1: SelectableAddress, o2: SelectableAddress): Int {
        // A null defaultMode is compared as an empty string, so the collator never receives null.
        val start1 = o1.defaultMode ?: ""
        val start2 = o2.defaultMode ?: ""
        return collator.compare(start1, start2)
    }
}
