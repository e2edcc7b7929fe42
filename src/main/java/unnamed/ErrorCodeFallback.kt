/*
 * RxJava function that ignores the error it is given and returns 5 for every Throwable.
 */
package unnamed


import io.reactivex.functions.Function
object ErrorCodeFallback : Function<Throwable, Int> {
    override fun apply(throwable: Throwable): Int {
        return 5
    }
}
