/*
 * Builds, when invoked, a text that reports the show flag.
 */
package unnamed

class NavBarStateMessage(private val show: Boolean) : () -> String {
    override fun invoke(): String = "notifyNavBarStateChange: show = $show"
}
