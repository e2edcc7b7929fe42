/*
 * Maps every Throwable to false and ignores the error itself.
 */
package unnamed


import io.reactivex.functions.Function
internal object ErrorToFalseMapper3 : Function<Throwable, Boolean> {
  override fun apply(throwable: Throwable): Boolean {
    return false
  }
}
