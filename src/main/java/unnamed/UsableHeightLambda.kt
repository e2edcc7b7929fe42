/*
 * Builds a log message lazily with the usable height without the keyboard.
 */
package unnamed

class UsableHeightLambda (private val usableHeightSansKeyboard: Int): Function0<String> {
    override fun invoke(): String {
        return "usableHeightSansKeyboard:" + usableHeightSansKeyboard
    }
}
