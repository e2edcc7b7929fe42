/*
 * A process-wide atomic holder for a nullable cached Boolean, which starts as null.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReference

object BooleanFlagStore {
    @JvmField
    val cachedFlag: AtomicReference<Boolean?> = AtomicReference()
}
