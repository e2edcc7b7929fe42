package unnamed

interface AddOpeningTimeView : StatusView2 {
    fun showTotalCount(itemCount: Int)

    fun showErrorMessage(code: String?)
}
