package unnamed

/**
 * Receives the new width w and height h.
 */
interface OnSizeChangedListener {
    fun onSizeChanged(w: Int, h: Int)
}
