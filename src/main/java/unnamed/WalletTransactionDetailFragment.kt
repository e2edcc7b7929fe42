/*
 * Shows one wallet Transaction, passed in argument "a", as a list of four rows. onViewCreated sets
 * up the action bar, the list layout and a spaced divider. It then queries the presenter's
 * database manager for the wallet restaurant of the transaction's storeRef, with consumers built
 * on the presenter. showMessage, the MessageCallback method, turns the transaction and the given
 * message into header, type, detail and description rows and installs them unless the view is
 * gone. inflateBinding assembles the binding by hand, and createPresenter builds a
 * TransactionDetailPresenter whose database manager comes from the activity's component.
 */
package unnamed


import androidx.core.content.ContextCompat
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import com.dornelia.foody.nowmerchant.core.ui.titlebar.FdActionBar
import com.dornelia.foody.nowmerchant.wallet.ui.detail.TransactionDetailPresenter

import java.util.Objects

class WalletTransactionDetailFragment : BaseViewFragment<ViewBinding, BasePresenter<*>>(),
    MessageCallback {

    lateinit var transaction: Transaction

    /**
     * True once the view binding is gone, so callbacks that arrive after the view is destroyed do
     * nothing.
     */
    private val isDestroyed: Boolean
        get() = !isBindingReady()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if argument "a" is missing; showMessage reads transaction, so it must be set here
        // first.
        transaction = arguments?.getParcelable<Transaction>("a")!!
        (binding as ListScreenBinding).actionBar.setActionListener(ActionBarListener10(this))
        (binding as ListScreenBinding).recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        val divider =
            ContextCompat.getDrawable(requireActivity(), R.drawable.line_divider_1dp)
        // With no drawable, the list gets no divider.
        if (divider != null) {
            val height = resources
                .getDimensionPixelOffset(R.dimen.margin_large)
            (binding as ListScreenBinding).recyclerView.addItemDecoration(
                SpacedDividerDecoration(divider, height)
            )
        }
        val detailPresenter = presenter as TransactionDetailPresenter
        val disposable = detailPresenter.databaseManager.getWalletRestaurant(transaction.storeRef)
            .subscribe(WalletRestaurantConsumer(detailPresenter), TransactionDetailErrorConsumer(detailPresenter))
        // Registering the disposable with the presenter ties the query's lifetime to it.
        detailPresenter.addDisposable(disposable)
    }

    override fun showMessage(message: String?) {
        if (isDestroyed) return
        val recyclerView = (binding as ListScreenBinding).recyclerView
        val adapter = TransactionAdapter()
        val items = mutableListOf<TypedItem2>().apply {
            add(
                WalletTransactionHeader(
                    transaction.summaryStatus,
                    transaction.isMerchantIncome,
                    transaction.amount
                )
            )
            // A null message shows the fd_none string in place of a type name.
            add(
                TransactionTypeItem(
                    transaction.paymentChannelName,
                    message ?: getString(R.string.fd_none)
                )
            )
            add(
                TransactionDetailItem(
                    transaction.id,
                    transaction.ref,
                    transaction.createTime,
                    transaction.validTime
                )
            )
            add(
                TransactionDescriptionItem(
                    transaction.description
                )
            )
        }
        // A new adapter is built on every call, so repeated messages show only the latest four
        // rows.
        adapter.items.clear()
        adapter.items.addAll(items)
        adapter.notifyDataSetChanged()
        recyclerView.adapter = adapter
    }


    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        val view = inflater.inflate(R.layout.wallet_fragment_wallet_transaction_detail, container, false)
        // Id of the view being looked up, reported if it is missing
        var missingId = R.id.fd_action_bar
        val actionBar = view.findViewById<FdActionBar>(R.id.fd_action_bar)
        // Each view found moves missingId on, so the error names the first absent view:
        // fd_action_bar, else recycler_view.
        if (actionBar != null) {
            missingId = R.id.recycler_view
            val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)
            if (recyclerView != null) {
                // The layout's root must be a FrameLayout for this cast to succeed.
                return ListScreenBinding(view as FrameLayout, actionBar, recyclerView)
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun createPresenter(): BasePresenter<*> {
        val detailPresenter = TransactionDetailPresenter(this)
        val component = ComponentHolder.getInstance(requireActivity()).component as ComponentImpl
        val databaseManager = component.component.localStore
        // A null localStore throws a NullPointerException with this message before it reaches the
        // presenter.
        Objects.requireNonNull(databaseManager, "Cannot return null from a non-@Nullable component method")
        detailPresenter.databaseManager = databaseManager
        return detailPresenter
    }

}
