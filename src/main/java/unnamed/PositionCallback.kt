/*
 * Single-method callback that receives a changed position as an Int.
 */
package unnamed

interface PositionCallback {
    fun onPositionChanged(position: Int)
}
