/*
 * Lazily builds a log message by appending the exception's string form to a fixed prefix.
 */
package unnamed

class ExceptionMessageSupplier(val ex: Throwable) : () -> String {
  override fun invoke(): String {
    return "requestConfigsSafely() >>> Exception while requesting configs:" + ex
  }
}
