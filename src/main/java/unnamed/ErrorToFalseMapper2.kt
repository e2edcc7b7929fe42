/*
 * RxJava function that turns any Throwable into false, dropping the error.
 */
package unnamed

import io.reactivex.functions.Function

object ErrorToFalseMapper2 : Function<Throwable, Boolean> {

    override fun apply(throwable: Throwable): Boolean {
        return false
    }
}
