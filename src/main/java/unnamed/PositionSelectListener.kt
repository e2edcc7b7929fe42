package unnamed

/**
 * Callback that receives a selected position as an int.
 */
interface PositionSelectListener {
    fun onPositionSelected(position: Int)
}
