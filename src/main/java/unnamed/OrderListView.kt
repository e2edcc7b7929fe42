package unnamed

interface OrderListView : StatusView2 {
    /**
     * isAppend adds the rows after the shown ones; otherwise they replace the list.
     */
    fun showOrders(list: List<BaseTransaction>, isAppend: Boolean)
}
