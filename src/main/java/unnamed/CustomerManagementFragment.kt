package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dornelia.foody.nowmerchant.FoodyApp
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import com.dornelia.foody.nowmerchant.core.ui.titlebar.FdActionBar
import com.dornelia.foody.nowmerchant.ui.home.account.customer.CustomerManagementPresenter
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * The restaurant's customers of the last 30 days, counted as one-order and returning customers.
 */
class CustomerManagementFragment : BaseViewFragment<FragmentCustomerManagementBinding, BasePresenter<*>>(),
    CustomerManagementView, FdActionBar.FdActionBarListener {

    private lateinit var customerPresenter: CustomerManagementPresenter

    override fun createPresenter(): BasePresenter<*>? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.actionBar.setActionTitle(R.string.fd_customer_management)
        binding.actionBar.setActionListener(this)

        val component = FoodyApp.getInstance().getUserComponent() as AppComponentImpl
        customerPresenter = CustomerManagementPresenter(this).apply {
            customerOrderListTask = CustomerOrderListTask(
                component.apiConnectionProvider.get().merchantRetrofit.create(CustomerApi::class.java),
                component.userRepositoryProvider.get()
            )
            userData = component.dataCacheProvider.get()
        }
        viewLifecycleOwner.lifecycle.addObserver(customerPresenter)

        val toDate = Date()
        val fromDate = Date(toDate.time - TimeUnit.DAYS.toMillis(30))
        customerPresenter.loadCustomerOrders(
            listOf(component.dataCacheProvider.get().getRestaurantId()), fromDate, toDate, 0)
    }

    override fun showCustomerCounts(singleOrderCount: Int, repeatCount: Int) {
        if (!hasBinding()) return
        binding.tvSingleOrderCount.text = getString(R.string.fd_customer_single_order, singleOrderCount)
        binding.tvRepeatCount.text = getString(R.string.fd_customer_repeat, repeatCount)
    }

    override fun onNavClick() {
        UIUtils.handleBackPress(this)
    }

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?): FragmentCustomerManagementBinding =
        FragmentCustomerManagementBinding.inflate(inflater, parent, false)
}
