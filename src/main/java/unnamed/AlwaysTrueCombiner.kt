/*
 * Combines two Boolean values by ignoring both and returning true every time.
 */
package unnamed

object AlwaysTrueCombiner : io.reactivex.functions.BiFunction<Boolean, Boolean, Boolean> {

    override fun apply(t1: Boolean, t2: Boolean): Boolean {
        return true
    }
}
