package unnamed

interface PromotionTabView : StatusView2 {

    fun showDiscountRules(rules: List<DiscountRule>)

    /**
     * Called with a status value and the number of items for it.
     */
    fun updateTabCounts(status:Byte, size:Int)
}
