package unnamed

/**
 * The customer management screen: how many customers ordered once and how many came back.
 */
interface CustomerManagementView : BaseView {
    fun showCustomerCounts(singleOrderCount: Int, repeatCount: Int)
}
