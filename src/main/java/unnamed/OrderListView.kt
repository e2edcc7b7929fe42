package unnamed

interface OrderListView : StatusView2 {
    /**
     * Both the list and its entries may be null.
     */
    fun showOrders(list: List<out BaseTransaction?>?, hasMore: Boolean)
}
