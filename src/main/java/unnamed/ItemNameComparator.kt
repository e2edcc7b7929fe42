/*
 * Orders users by isHidden, then modified, then modifiedWhen, and only when all three tie does the
 * owner's collator compare names, with a null name compared as empty.
 */
package unnamed

import kotlin.comparisons.compareValuesBy

class ItemNameComparator(val owner: ItemListSorter) : Comparator<UserInfo2> {
    override fun compare(a: UserInfo2, b: UserInfo2) = compareValuesBy(a, b,
            { it.isHidden },
            { it.modified },
            { it.modifiedWhen }
    ).takeIf { it != 0 }
            ?: owner.collator.compare(a.name ?: "", b.name ?: "")
}
