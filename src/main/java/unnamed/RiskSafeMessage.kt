/*
 * Constant message supplier; every call returns the same fixed text.
 */
package unnamed

object RiskSafeMessage : () -> String {

    override fun invoke(): String = "current risk: is safely"

}
