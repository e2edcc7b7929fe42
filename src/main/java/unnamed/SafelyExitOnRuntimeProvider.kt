/*
 * Supplier that returns the same safelyExitOnRuntime string every time it is invoked.
 */
package unnamed

object SafelyExitOnRuntimeProvider : () -> String {
  override fun invoke(): String {
    return "safelyExitOnRuntime"
  }
}
