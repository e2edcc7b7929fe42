package unnamed

/**
 * Callbacks for a time-range row position being changed or selected.
 */
interface TimeRangeListener2 : StatusView2 {
    fun onTimeRangeChanged(position: Int)
    fun onTimeRangeSelected(position: Int)
}
