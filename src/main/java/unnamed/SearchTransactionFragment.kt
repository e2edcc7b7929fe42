/*
 * Shows a searchable list of wallet transactions. The view binding is built by hand from the
 * layout. The presenter gets a transactions use case from the app component and pushes results
 * back through showVouchers. When the view is created, the list, divider, adapter and listeners
 * are set up, and the search field takes focus with the keyboard shown. When the view is torn
 * down, the keyboard is hidden again. The search field's editor actions go to a
 * SearchEditorActionListener, and the nav button behaves as a back press.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import com.dornelia.foody.nowmerchant.wallet.ui.search.SearchTransactionPresenter

class SearchTransactionFragment : BaseViewFragment<FragmentWalletSearchTransactionBinding, BasePresenter<*>>(), PromotionVoucherListView, View.OnClickListener {
    lateinit var mAdapter: TransactionAdapter3

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentWalletSearchTransactionBinding {
        // The layout is inflated without attaching it, because the fragment framework attaches the
        // returned root itself.
        val view = inflater.inflate(R.layout.wallet_fragment_wallet_search_transaction,
                container, false)
        // Tracks the id of the first required child that is missing
        var missingId = R.id.btn_nav
        // Each lookup runs only if the previous one succeeded, and missingId is advanced before
        // each lookup. A null result therefore leaves missingId naming exactly the view that was
        // not found.
        val btnNav = view.findViewById<ImageView>(R.id.btn_nav)
        if (btnNav != null) {
            missingId = R.id.empty_view
            val emptyView = view.findViewById<TextView>(R.id.empty_view)
            if (emptyView != null) {
                missingId = R.id.et_search
                val etSearch = view.findViewById<EditText>(R.id.et_search)
                if (etSearch != null) {
                    missingId = R.id.fd_action_bar
                    val fdActionBar = view.findViewById<LinearLayout>(R.id.fd_action_bar)
                    if (fdActionBar != null) {
                        missingId = R.id.recycler_view
                        val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)
                        if (recyclerView != null) {
                            // The layout root must be a ConstraintLayout; any other root type
                            // makes this cast throw.
                            return FragmentWalletSearchTransactionBinding(
                                view as ConstraintLayout,
                                btnNav,
                                emptyView,
                                etSearch,
                                fdActionBar,
                                recyclerView
                            )
                        }
                    }
                }
            }
        }
        // The resource name is used in the error message so a layout mismatch can be identified by
        // name rather than by numeric id.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * The base class toggles this view when showing or hiding the empty state.
     */
    override fun findEmptyView(): View {
        return binding!!.emptyView
    }

    override fun createPresenter(): BasePresenter<*> {
        // The presenter keeps a reference to this fragment as its view, and its search task is set
        // before it is returned.
        val presenter = SearchTransactionPresenter(this)
        val component =
            ComponentHolder.getInstance(requireActivity()).component as ComponentImpl
        // A fresh use case is built around the overview source provided by the app component.
        presenter.searchTask = WalletTransactionsUseCase(
            component.overviewSourceProvider.get()
        )
        return presenter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = this.activity
        // List setup runs only while the fragment is attached to an activity, which the divider
        // drawable lookup needs.
        if (activity != null) {
            binding!!.recyclerView.layoutManager = LinearLayoutManager(context)
            val divider = ContextCompat.getDrawable(activity,
                R.drawable.line_divider_1dp)
            // The divider is added only if the drawable resolves; otherwise the list shows without
            // separators.
            if (null != divider) {
                binding!!.recyclerView.addItemDecoration(
                    DividerDecoration(
                        divider,
                        resources.getDimensionPixelOffset(R.dimen.margin_large)
                    )
                )
            }
            // The adapter's item listener receives both this fragment and the activity.
            mAdapter = TransactionAdapter3(ActivityTabListener(this, activity))
            binding!!.recyclerView.adapter = mAdapter
        }
        binding!!.btnNav.setOnClickListener(this)
        binding!!.etSearch.setOnEditorActionListener(SearchEditorActionListener(this))
        // Focus is requested before the keyboard is shown, so typing goes straight into the search
        // field.
        binding!!.etSearch.requestFocus()
        UIUtils.showKeyboard(binding!!.etSearch)
    }

    override fun onDestroyView() {
        // Hides the keyboard opened in onViewCreated, before the superclass teardown runs.
        UIUtils.hideKeyboard(binding!!.etSearch)
        super.onDestroyView()
    }

    /**
     * Replaces the adapter contents wholesale. A null list is treated like an empty one: it clears
     * the rows and shows the empty view.
     */
    override fun showVouchers(voucherList: ArrayList<Transaction>?) {
        mAdapter.items.clear()
        if (voucherList != null) {
            mAdapter.items.addAll(voucherList)
        }
        mAdapter.notifyDataSetChanged()
        if (voucherList == null || voucherList.isEmpty()) {
            showEmptyView()
        } else {
            hideEmptyView()
        }
    }

    override fun hideEmptyView() {
        super.hideEmptyView()
        // The recycler view's visibility is paired with the base empty-view state, so only one of
        // the two is shown.
        binding!!.recyclerView.visibility = View.VISIBLE
    }

    override fun showEmptyView() {
        super.showEmptyView()
        // INVISIBLE, unlike GONE, keeps the list's layout space while the empty view is shown.
        binding!!.recyclerView.visibility = View.INVISIBLE
    }

    override fun onClick(view: View?) {
        // Only the nav button is handled; clicks from any other view are ignored.
        if (view?.getId() == R.id.btn_nav) {
            val activity: ComponentActivity? = this.activity
            activity?.onBackPressed()
        }
    }

    companion object {
        private const val DEFAULT_MODE: Int = 0
    }
}
