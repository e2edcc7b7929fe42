/*
 * Immutable record of load and screenshot timings plus source page, target page and UI stack,
 * tagged "activity" through the TaskRecord constructor.
 */
package unnamed

public data class ActivityInfo(
    val techLoadTime: Long,
    val bizStartLoadTime: Long,
    val bizEndLoadTime: Long,
    val bizTotalLoadTime: Long,
    val screenShotTime: Long,
    val fromPage: String,
    val toPage: String,
    val uiStack: String
) : TaskRecord("activity")
