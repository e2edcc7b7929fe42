package unnamed

/**
 * Join-collection screen: the promotion detail it edits, the result of joining and the error codes
 * the server answers with, on top of the StatusView2 callbacks.
 */
interface JoinCollectionView : StatusView2 {
    fun showItem(item: DiscountInfo2)

    fun showError(resultCode: String)

    fun setTime(time: Long)

    fun hideKeyboard()
}
