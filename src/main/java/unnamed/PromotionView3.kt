package unnamed

interface PromotionView3 : StatusView2 {

  /**
   * data may be null, so implementations must handle a missing detail.
   */
  fun showResult(data: DiscountDetail?)

  fun setProgressVisible(progressVisible: Boolean)

  fun validateCode(code: String): Boolean

  fun setButtonEnabled(enabled: Boolean)

  fun showRestaurant(restaurant: DiscountContract.Restaurant?)
}
