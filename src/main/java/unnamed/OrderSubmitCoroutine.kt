/*
 * Passes this CacheDir's dir and recursive flag to cleanStrategy.cleanDirectory.
 */
package unnamed

suspend fun CacheDir.orderSubmitCoroutine() {
    cleanStrategy.cleanDirectory(dir, recursive)
}
