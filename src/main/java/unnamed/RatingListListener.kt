package unnamed

/**
 * What the rating list needs from its screen: messages and the impression count of shown rows.
 */
interface RatingListListener {
    fun showMessage(str: String, isError: Boolean)

    fun showCount(count: Int)
}
