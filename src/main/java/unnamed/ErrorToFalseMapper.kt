/*
 * An RxJava mapper that turns any Throwable into false, whatever its content.
 */
package unnamed


import io.reactivex.functions.Function
object ErrorToFalseMapper : Function<Throwable, Boolean> {
    override fun apply(t: Throwable): Boolean = false
}
