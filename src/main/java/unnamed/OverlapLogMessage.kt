/*
 * Lazy log lambda putting the overlap size in brackets; for example, a size of 3 gives isInside()
 * >>> overlapSize[3].
 */
package unnamed

internal class OverlapLogMessage(private val overlapSize: Int) : () -> Any {

    override fun invoke() =
        StringBuilder().append("isInside() >>> overlapSize[")
            .append(overlapSize)
            .append(']')
            .toString()
    }
