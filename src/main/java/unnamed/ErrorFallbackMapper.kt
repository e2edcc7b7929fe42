/*
 * Maps every throwable, whatever its type or message, to the constant 2.
 */
package unnamed

import io.reactivex.functions.Function

object ErrorFallbackMapper : Function<Throwable,Int> {
    override fun apply(t: Throwable): Int {
        return 2
    }
}
