/*
 * Line callback that adds the size of the hex address range at the start of each line to a shared
 * counter.
 */
package unnamed

import kotlin.jvm.internal.Ref

class MapLineSummer(private val total: Ref.LongRef) : LineCallback {

    override fun onLine(line: String) {

        // Lines without a single dash-separated first field are skipped.
        val range = line.split(" ").firstOrNull()?.split("-") ?: return

        if (range.size != 2)
            return

        val from = range[0].toLong(16)

        val to = range[1].toLong(16)

        // A reversed range adds 0. For example, "1000-3000" adds 0x2000, which is 8192.
        total.element += (to - from).coerceAtLeast(0)
    }
}
