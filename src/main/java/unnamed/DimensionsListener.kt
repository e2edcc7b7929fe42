/*
 * Callback that receives the new width and height in pixels or units chosen by the caller.
 */
package unnamed

interface DimensionsListener {
  fun onDimensionsChanged(width: Int, height: Int)
}
