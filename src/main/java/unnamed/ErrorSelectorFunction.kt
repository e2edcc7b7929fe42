/*
 * RxJava BiFunction that ignores its integer argument and returns the throwable unchanged.
 */
package unnamed

object ErrorSelectorFunction : io.reactivex.functions.BiFunction<Throwable, Int, Any> {
    override fun apply(error: Throwable, u: Int): Any {
        return error
    }

}
