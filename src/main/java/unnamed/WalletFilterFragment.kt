/*
 * Shows a wallet transaction filter screen and returns the chosen ids to the calling activity.
 * onCreate reads the preselected ids per group from arguments "a", "b" and "c". onViewCreated then
 * builds the adapter with the fixed status group 1 and starts a database query whose result goes
 * to FilterResultConsumer. showDeals adds group 2 and starts the restaurant query whose result
 * reaches showSuggestions, which adds group 3. Apply puts the checked ids of each group into the
 * result intent under the same keys and closes the screen.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import com.dornelia.foody.nowmerchant.core.ui.titlebar.FdActionBar
import com.dornelia.foody.nowmerchant.wallet.ui.filter.TransactionFilterPresenter
import dagger.internal.DoubleCheck
import java.util.Objects

class WalletFilterFragment : BaseViewFragment<WalletFragmentFilterBinding, BasePresenter<*>>(),
    DealListView,
    View.OnClickListener,
    FdActionBar.FdActionBarListener {
    // Filter groups in the adapter: 1 = status, 2 = deal, 3 = merchant
    private lateinit var adapter: MultiTypeFilterAdapter

    /**
     * Null until onCreate reads the arguments. Null means nothing is preselected, so
     * every item starts unchecked with a selected count of 0.
     */
    private var selectedStatusIds: ArrayList<Int>? = null
    /**
     * Preselected deal ids for group 2, read from key "b".
     */
    private var selectedTypeIds: ArrayList<Int>? = null
    /**
     * Preselected merchant ids for group 3, read from key "c", matched against
     * MerchantInfo.recordId.
     */
    private var selectedCategoryIds: ArrayList<Int>? = null

    /**
     * The adapter is assigned here, and showDeals and showSuggestions use it, so they must not run
     * before this method or the lateinit access throws.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvClearAll.setOnClickListener(this)
        binding.btnApply.setOnClickListener(this)
        binding.fdActionBar.actionListener = this

        // The layout manager, divider and animator setup happen only while the fragment is
        // attached to an activity.
        activity?.let {
            binding.recyclerView.layoutManager = LinearLayoutManager(it, LinearLayoutManager.VERTICAL, false)
            val divider = ContextCompat.getDrawable(it, R.drawable.line_divider_1dp)
            // The divider is added only if the drawable resolves.
            if (divider != null) {
                binding.recyclerView.addItemDecoration(DividerDecoration(divider, 0))
            }
            binding.recyclerView.setHasFixedSize(true)
            (binding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }

        // Status ids 1, 2, 3 and 10 are fixed. Each item is checked if its id is in the
        // preselection; for arguments a = [2, 10], Pending and On hold start checked.
        val statusList = ArrayList<ContentItem>()
        statusList.add(
            ContentItem(
                1,
                1,
                getString(R.string.wallet_success),
                selectedStatusIds?.contains(
                    1
                ) ?: false
            )
        )

        statusList.add(
            ContentItem(
                2,
                1,
                getString(R.string.fd_pending),
                selectedStatusIds?.contains(2) ?: false
            )
        )

        statusList.add(
            ContentItem(
                3,
                1,
                getString(R.string.wallet_failed),
                selectedStatusIds?.contains(3) ?: false
            )
        )

        statusList.add(
            ContentItem(
                10,
                1,
                getString(R.string.wallet_on_hold),
                selectedStatusIds?.contains(10) ?: false
            )
        )


        // The selected count is the size of the preselected list, not a count of the items checked
        // above. For a = [2, 10] it is 2.
        adapter = MultiTypeFilterAdapter().apply {
            replaceWithGroup(
                1,
                statusList,
                selectedStatusIds?.size ?: 0
            )
        }

        binding.recyclerView.adapter = adapter
        // The cast holds because createPresenter returns a TransactionFilterPresenter.
        val filterPresenter = presenter as TransactionFilterPresenter
        // The subscription is handed to the presenter's addDisposable.
        filterPresenter.addDisposable(
            filterPresenter.databaseManager.getFeedbackList(-128).subscribe {
                FilterResultConsumer(filterPresenter).accept(it)
            }
        )
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.tv_clear_all -> adapter.clearSelections()
            R.id.btn_apply -> {
                activity?.apply {
                    val intent = Intent().apply {
                        // Keys "a", "b" and "c" must match those read in onCreate, so
                        // passing this result back as arguments restores the selection.
                        putIntegerArrayListExtra("a", adapter.getSelectedIndices(1))
                        putIntegerArrayListExtra("b", adapter.getSelectedIndices(2))
                        putIntegerArrayListExtra("c", adapter.getSelectedIndices(3))
                    }
                    // The result is set before onBackPressed so that it is delivered when the
                    // activity finishes.
                    setResult(Activity.RESULT_OK, intent)
                }
                activity?.onBackPressed()
            }
        }
    }

    /**
     * This runs before onViewCreated, so the preselection exists when the items are built. A
     * missing key leaves its list null, and nothing in that group is preselected.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            selectedStatusIds = getIntegerArrayList("a")
            selectedTypeIds = getIntegerArrayList("b")
            selectedCategoryIds = getIntegerArrayList("c")
        }
    }

    override fun onNavClick() {
        UIUtils.handleBackPress(this)
    }

    /**
     * The presenter's fields are filled here. requireNonNull throws a NullPointerException with
     * the given message if the component's localStore is null.
     */
    override fun createPresenter(): BasePresenter<*> {
        val filterPresenter = TransactionFilterPresenter(this)
        // Dagger member injection for the presenter
        val component = ComponentHolder.getInstance(requireActivity()).component as ComponentImpl
        filterPresenter.databaseManager = Objects.requireNonNull(
            component.component.localStore,
            "Cannot return null from a non-@Nullable component method"
        )
        // DoubleCheck.lazy calls the provider once, on the first get, and returns that same
        // instance after that.
        filterPresenter.getWalletMetaTask = DoubleCheck.lazy(component.withdrawConfigUseCaseProvider)
        return filterPresenter
    }

    /**
     * Title clicks do nothing.
     */
    override fun onTitleClick() {
    }

    /**
     * Right-action clicks do nothing.
     */
    override fun onRightActionClick() {
    }

    /**
     * The views are looked up in a fixed order, and missingId always names the one being checked.
     * The first view that is absent stops the chain and throws a NullPointerException with its
     * resource name. The root view must be a ConstraintLayout or the cast fails.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): WalletFragmentFilterBinding {
        val view = inflater.inflate(R.layout.wallet_fragment_filter, container, false)
        var missingId = R.id.btn_apply
        val btnApply = view.findViewById<Button>(R.id.btn_apply)
        if (btnApply != null) {
            missingId = R.id.fd_action_bar
            val fdActionBar = view.findViewById<FdActionBar>(R.id.fd_action_bar)
            if (fdActionBar != null) {
                missingId = R.id.recycler_view
                val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)
                if (recyclerView != null) {
                    missingId = R.id.top_bar_view
                    val topBarView = view.findViewById<ConstraintLayout>(R.id.top_bar_view)
                    if (topBarView != null) {
                        missingId = R.id.tv_clear_all
                        val tvClearAll = view.findViewById<TextView>(R.id.tv_clear_all)
                        if (tvClearAll != null) {
                            return WalletFragmentFilterBinding(
                                view as ConstraintLayout,
                                btnApply,
                                fdActionBar,
                                recyclerView,
                                topBarView,
                                tvClearAll
                            )
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * A null label becomes an empty string. Ids checked against selectedTypeIds start checked.
     */
    override fun showDeals(dealList: List<IdAndLabel>) {
        val contentList = dealList.map {
            ContentItem(
                it.id,
                2,
                it.label ?: "",
                selectedTypeIds?.contains(it.id) ?: false
            )
        }
        adapter.addGroup(
            2,
            ArrayList(contentList),
            selectedTypeIds?.size ?: 0
        )
        // The merchant query starts only after group 2 is added, so group 3 always comes after it.
        // Its result goes through the view to showSuggestions.
        val filterPresenter = presenter as TransactionFilterPresenter
        filterPresenter.addDisposable(
            filterPresenter.databaseManager.walletRestaurants.subscribe {
                filterPresenter.view.showSuggestions(it)
            }
        )
    }

    /**
     * Each MerchantInfo becomes a group 3 item keyed by recordId, and a null name becomes an empty
     * string. The selected count is the size of the preselected list.
     */
    override fun showSuggestions(suggestList: List<MerchantInfo>) {
        val contentList = suggestList.map {
            ContentItem(
                it.recordId,
                3,
                it.name ?: "",
                selectedCategoryIds?.contains(it.recordId) ?: false
            )
        }
        adapter.addGroup(
            3,
            ArrayList(contentList),
            selectedCategoryIds?.size ?: 0
        )
    }

}
