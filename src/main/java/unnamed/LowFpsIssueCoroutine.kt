/*
 * Builds an FpsInfoEvent, reports it through ApmUtils, then hands the same event to the low-FPS
 * observer's listeners.
 */
package unnamed

internal suspend fun lowFpsIssueCoroutine(
    fpsTracker: FpsTracker,
    fpsInfo: FpsInfo,
    fps: Int
) {
    val issue = FpsInfoEvent(fpsInfo, fps)
    ApmUtils.reportCacheIssue(issue)
    fpsTracker.fpsApi.lowFpsObserver.notifyListeners { listener -> listener(issue) }
}
