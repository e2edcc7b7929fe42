/*
 * Supplies a log message, built only on demand, naming the position at which a guide view is
 * shown.
 */
package unnamed

internal class GuideViewLogger(
    private val position: Int
): () -> String {
    override fun invoke(): String {
        return "showGuideView position $position"
    }
}
