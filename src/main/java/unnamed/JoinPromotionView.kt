package unnamed

/**
 * Invitation list screen, adding to the StatusView2 callbacks.
 */
abstract interface JoinPromotionView : StatusView2 {
    //Hiển thị list các CollectionInvitation item
  fun showPromotionItems(items: List<DiscountRule?>)

}
