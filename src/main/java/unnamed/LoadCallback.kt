/*
 * Callback contract reporting the start, success and failure of a load.
 */
package unnamed

interface LoadCallback {
    fun onLoadStart()
    fun onLoadSuccess()
    fun onLoadError()
}
