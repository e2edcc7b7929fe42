/*
 * Holds one process-wide AppConfigManager, exposed to Java as a static field.
 */
package unnamed

object AppDataHolder {
    @JvmField
    val cache = AppConfigManager()
}
