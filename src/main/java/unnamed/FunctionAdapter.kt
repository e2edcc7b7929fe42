package unnamed


import io.reactivex.functions.Function
/**
 * Wraps a Kotlin function as a mapping function.
 */
class FunctionAdapter<T : Any, R : Any>(val reactFunction: (T) -> R) : Function<T, R> {
    /**
     * Delegates directly to the wrapped Kotlin lambda.
     */
    override fun apply(t: T): R = reactFunction.invoke(t)
}
