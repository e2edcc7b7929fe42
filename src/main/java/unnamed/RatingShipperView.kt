package unnamed

/**
 * The driver rating screen: told when the rating levels are loaded and when the rating is sent.
 */
interface RatingShipperView : OrderListView2 {
    fun showRatingOptions(options: ArrayList<RatingOption>)
}
