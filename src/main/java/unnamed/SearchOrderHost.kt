/*
 * Hosts the order search screen. The presenter, injected from the user component, reports each
 * search result through onSaveResult, which shows one of two tagged child fragments in the
 * fragment container. Ongoing orders go to a ReportFragment2 and all other orders to a
 * ConfirmedOrderListFragment. Each fragment is created on first use and reused afterwards, and the
 * other one is passed along to addFragment or showFragment. onViewCreated wires the nav button,
 * the search editor action and event 5, and any loading dialog is dismissed when the view is
 * destroyed.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dornelia.foody.nowmerchant.FoodyApp
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.ui.search.NewSearchOrderPresenter

class SearchOrderHost : BaseViewFragment<NewSearchOrderBinding, NewSearchOrderPresenter>(), ResultView {

    var loadingDialog: ConfirmDialog? = null

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onDestroyView() {
        // Dismissing before super tears down the view keeps the dialog from staying on screen
        // after the view is gone.
        loadingDialog?.dismiss()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnNav.setOnClickListener(FinishActivityClickListener(this))
        binding.etSearch.setOnEditorActionListener(SearchEditorActionListener3(this))
        subscribeEvent(5, OrderChangedConsumer(this))
    }

    override fun onSaveResult(success: Boolean, orderDetail: OrderDetail?) {
        // A failed search, or a success with a null detail, falls through to the empty view.
        if (success && orderDetail != null) {
            hideEmptyView()
            val processingFragment =
                childFragmentManager.findFragmentByTag("SearchProcessingFragment")
            val otherOrderFragment =
                childFragmentManager.findFragmentByTag("SearchOtherOrderFragment")
            // The fixed tags let a later result find and reuse a fragment that was already added,
            // instead of stacking a second copy.
            if (OrderUtils.isOngoingStatus(orderDetail.status)) {
                if (processingFragment == null) {
                    addFragment(
                        ReportFragment2().apply {
                            // A fresh ReportFragment2 gets the order detail before it is added,
                            // while a reused one is updated through showDishDetail below.
                            this.adapter = orderDetail
                        },
                        otherOrderFragment, R.id.fragment, "SearchProcessingFragment"
                    )
                } else {
                    (processingFragment as ReportFragment2).showDishDetail(orderDetail)
                    showFragment(processingFragment, otherOrderFragment)
                }
            } else {
                if (otherOrderFragment == null) {
                    addFragment(
                        ConfirmedOrderListFragment().apply {
                            selectedOrder = OrderUtils.mapOrderDetail(orderDetail)
                        },
                        processingFragment, R.id.fragment, "SearchOtherOrderFragment"
                    )
                } else {
                    // The reused list fragment gets a one-item list built from the same mapped
                    // order it is given as selectedOrder.
                    val list = arrayListOf<ReceiptItem>()
                    list.add(OrderUtils.mapOrderDetail(orderDetail))
                    (otherOrderFragment as ConfirmedOrderListFragment).apply {
                        selectedOrder = OrderUtils.mapOrderDetail(orderDetail)
                        showCategories(list)
                    }
                    showFragment(otherOrderFragment, processingFragment)
                }
            }
        } else {
            showEmptyView()
        }
    }

    override fun createPresenter(): NewSearchOrderPresenter {
        // Injection runs on the new presenter before it is returned, so its dependencies are set
        // before first use.
        return NewSearchOrderPresenter(this).also {
            FoodyApp.get().userComponent.inject(it)
        }
    }

    override fun hideEmptyView() {
        super.hideEmptyView()
        binding.emptyView.visibility = View.VISIBLE
    }

    override fun showEmptyView() {
        super.showEmptyView()
        binding.emptyView.visibility = View.GONE
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): NewSearchOrderBinding {
        // attachToParent is false because the fragment framework attaches the returned root view
        // itself.
        return NewSearchOrderBinding.inflate(inflater, container, false)
    }
}
