package unnamed

import java.util.Comparator

// Sorts in descending order of likes (style 1) or dislikes
class ItemComparator<T : ItemSummary?>(val owner: RatingMenuAdapter) : Comparator<T?> {
    override fun compare(o1: T?, o2: T?): Int {
        // o2 comes first, so the sort is descending. Null counts sort last.
        val first: Int? = (if (owner.ratingStyle.toInt() == 1) o2!!.totalLike else o2!!.totalDislike)
        val second: Int? = (if (owner.ratingStyle.toInt() == 1) o1!!.totalLike else o1!!.totalDislike)
        return compareValues(first, second)
    }
}
