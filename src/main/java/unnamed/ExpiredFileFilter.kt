/*
 * Predicate over indexed files that keeps the first count entries and moves every later file into
 * the shared deleteFiles list.
 */
package unnamed

import java.io.File
import kotlin.collections.IndexedValue
import kotlin.jvm.internal.Lambda

class ExpiredFileFilter(
    private val count: Int,
    private val deleteFiles: ArrayList<File>
) : Lambda<Boolean>(1), Function1<IndexedValue<File>, Boolean> {
    override fun invoke(value: IndexedValue<File>): Boolean {
        val (index, file) = value

        // With count 3, indices 0 to 2 return true. Index 3 onward is added to deleteFiles and
        // returns false.
        return if (index < count) {
            true
        } else {
            deleteFiles.add(file)
            false
        }
    }
}
