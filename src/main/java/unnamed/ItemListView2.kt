package unnamed

interface ItemListView2 : BaseView {
  /**
   * noMoreData marks this batch as the last one.
   */
  fun showItems(items: List<BaseViewTypeItem>, noMoreData: Boolean)
}
