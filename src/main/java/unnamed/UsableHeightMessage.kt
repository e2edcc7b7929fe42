/*
 * Builds, on each invoke, a log text reporting the usable height passed in.
 */
package unnamed

class UsableHeightMessage(
    val usableHeightNow: Int
) : Function0<String> {

    override fun invoke(): String = "usableHeightNow:$usableHeightNow"
}
