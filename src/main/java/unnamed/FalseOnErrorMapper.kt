/*
 * RxJava error mapper that turns any Throwable into false, dropping the error.
 */
package unnamed


import io.reactivex.functions.Function
object FalseOnErrorMapper : Function<Throwable, Boolean> {
        override fun apply(throwable: Throwable): Boolean {
            return false
        }
    }
