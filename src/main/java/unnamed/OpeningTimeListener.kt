package unnamed

interface OpeningTimeListener {
    fun onOpeningTimeChanged(position: Int, time: String)
    fun onOpeningTimeRemoved(position: Int)
}
