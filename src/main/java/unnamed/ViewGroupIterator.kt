/*
 * Iterator over a ViewGroup's children by index, reading childCount on every check, so added or
 * removed children are seen.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

class ViewGroupIterator(val viewGroup: ViewGroup) : MutableIterator<View?> {
    var index = 0

    override fun hasNext(): Boolean = index < viewGroup.childCount

    override fun next(): View {
        val childAt = viewGroup.getChildAt(index++)
        if (childAt == null) {
            throw IndexOutOfBoundsException()
        }
        return childAt
    }

    override fun remove() {
        // Decrements first, so the child just returned is removed and the next call reads the
        // shifted child at that index.
        viewGroup.removeViewAt(--index)
    }
}
