/*
 * Callback receiving a new Int position from whatever reports one.
 */
package unnamed

interface PositionListener {
    fun onPositionChanged(position: Int)
}
