/*
 * Singleton function object whose every invocation returns the fixed string addUAForHelpCenter.
 */
package unnamed

object AddUaForHelpCenterProvider : () -> String {
  override
  fun invoke(): String =
    "addUAForHelpCenter"
}
