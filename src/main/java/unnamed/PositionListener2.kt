/*
 * Callback interface reporting a changed position as a single Int.
 */
package unnamed

interface PositionListener2 {
    fun onPositionChanged(position: Int)
}
