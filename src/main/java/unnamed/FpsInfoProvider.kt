/*
 * Builds a debug text, "fps " then currentFps, a newline and the range array's contents.
 */
package unnamed

class FpsInfoProvider(private val tracker: FpsTracker, private val range: LongArray): (() -> String) {
    override fun invoke(): String {
        return CommonUtils2.newBuilderString("fps ").append(tracker.currentFps).append('\n').append(range.contentToString()).toString()
    }
}
