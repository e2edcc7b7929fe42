/*
 * Single-method callback that signals completion without passing a value.
 */
package unnamed

interface ResultCallback2 {
    fun onResult()
}
