package unnamed

/**
 * Receives a picked number: the id of the picker that asked for it and the value chosen.
 */
interface OnSizeChangedListener {
    fun onSizeChanged(w: Int, h: Int)
}
