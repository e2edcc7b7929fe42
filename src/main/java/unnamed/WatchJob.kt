/*
 * Suspending job that passes its label to LeakInspector.inspectLeak with zero.
 */
package unnamed

class WatchJob(val uuid: PooledLabel) {
    suspend fun run() {
        LeakInspector.inspectLeak(uuid, 0)
    }
}
