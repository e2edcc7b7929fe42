/*
 * Shows a discount calculator for one branch. The fragment reads branch and discount settings from
 * its arguments, builds its view binding by hand, and wires an amount input and an order summary
 * list. onCreate copies the branch id and name from the arguments before onViewCreated uses them
 * for the heading and asks the hosting DiscountActivity to load contract info. Picking another
 * restaurant returns through onActivityResult with request code 6, which updates the shared branch
 * fields, reloads contract info and refreshes the heading. The host activity must be a
 * DiscountActivity, or the casts throw.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import com.dornelia.foody.nowmerchant.core.view.FdSimpleActionBar
import com.dornelia.foody.nowmerchant.core.view.NewNumberInputView
import com.dornelia.foody.nowmerchant.ui.home.promotion.discount.DiscountActivity

class DiscountCalculatorFragment : BaseViewFragment<ViewBinding, BasePresenter<*>>(), FdSimpleActionBar.FdSimpleActionBarListener {
    
    /**
     * Falls back to DiscountParams(2) when argument "a" is absent; NONE mode skips locking, so it
     * must be read from a single thread.
     */
    val input by lazy(LazyThreadSafetyMode.NONE) {
        requireArguments().getParcelable<DiscountParams>("a") ?: DiscountParams(2)
    }
    
    /**
     * A missing "d" list is treated as empty, then sorted once on first access with
     * DescendingCountComparator.
     */
    val sortedItems by lazy(LazyThreadSafetyMode.NONE) {
        requireArguments().getParcelableArrayList<DiscountSummary>("d").orEmpty().sortedWith(DescendingCountComparator<DiscountSummary>())
    }
    
    /**
     * The adapter is built from input, so its first use also resolves the input lazy.
     */
    val adapterLazy by lazy(LazyThreadSafetyMode.NONE) { OrderSummaryAdapter(input) }
    
    /**
     * Both branch fields are set in onCreate and replaced only when onActivityResult receives a
     * different restaurant.
     */
    var branchId = 0L
    var branchName = ""
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing "b" becomes an empty name, and a missing "c" reads as 0 because Bundle.getLong
        // defaults to 0.
        branchName = requireArguments().getString("b").orEmpty()
        branchId = requireArguments().getLong("c")
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // binding!! throws if the binding is null, and the cast requires inflateBinding to have
        // returned a FragmentDiscountHowItWorkBinding.
        with(binding!! as FragmentDiscountHowItWorkBinding) {
            
            fdActionBar.setActionListener(this@DiscountCalculatorFragment)
            
            etIpOrderValue.run {
                // Typed order values are limited to 11 characters.
                setFilters(arrayOf(InputFilter.LengthFilter(11)))
                setSuffix("\u0111")
                // The hint is 0 followed by the same suffix character set on the line above.
                setHint(String.format("%s\u0111", "0"))
                setOnEditorActionListener(AmountEditorActionListener(this@DiscountCalculatorFragment))
                addTextWatcher(FormattingTextWatcher())
            }
            
            recyclerView.run {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = adapterLazy
            }
            
            // The heading is the calculation-base string, a space, then the branch name, e.g.
            // "<base> Central". The next line asks the host activity to load contract info for the
            // branch read in onCreate.
            tvCalculateFor.text = String.format("%s %s", getString(R.string.fd_calculation_base), branchName)
            (activity as DiscountActivity).loadContractInfo(branchId)
            
            // SelectRestaurantClickListener gets this fragment, so the restaurant it picks can
            // come back to onActivityResult.
            tvSwitchBranch.setOnClickListener(SelectRestaurantClickListener(this@DiscountCalculatorFragment))
            
        }
    }
    
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code, a cancelled result or missing data is ignored after the super
        // call.
        if (requestCode == 6 && resultCode == Activity.RESULT_OK && data != null) {
            // Only the first selected item is used; an empty or missing list changes nothing.
            val selected = data.getParcelableArrayListExtra<NamedParcelable>("a").orEmpty()
            if (selected.isNotEmpty()) {
                selected[0].let restaurant@{
                    // Choosing the branch that is already shown skips both the reload and the
                    // heading update.
                    if (this@DiscountCalculatorFragment.branchId != it.id) {
                        this@DiscountCalculatorFragment.branchId = it.id
                        this@DiscountCalculatorFragment.branchName = it.name.orEmpty()
                        (activity as DiscountActivity).loadContractInfo(it.id).also {
                            // The heading refresh runs after loadContractInfo returns, through
                            // also, and uses the branchName just assigned, so a null name shows as
                            // empty text.
                            with(binding!! as FragmentDiscountHowItWorkBinding) {
                                tvCalculateFor.text = String.format("%s %s", getString(R.string.fd_calculation_base), branchName)
                            }
                        }
                    }
                }
            }
        }
    }
    
    override fun onNavClick() {
        with(binding!! as FragmentDiscountHowItWorkBinding) {
            // The keyboard is hidden first, then back handling is passed to UIUtils.
            UIUtils.hideKeyboard(fdActionBar)
            UIUtils.handleBackPress(this@DiscountCalculatorFragment)
        }
    }
    
    /**
     * Inflates without attaching to vg and looks up each child in a fixed order.
     */
    override fun inflateBinding(inflater: LayoutInflater, vg: ViewGroup?): ViewBinding {
        val view = inflater.inflate(R.layout.fragment_discount_how_it_work, vg, false)
        // Every view of the layout is required; the first missing one is reported by its resource name
        var id = R.id.divider
        val divider = view.findViewById<View>(R.id.divider)
        if (divider != null) {
            id = R.id.et_ip_order_value
            val etIpOrderValue = view.findViewById<NewNumberInputView>(R.id.et_ip_order_value)
            if (etIpOrderValue != null) {
                id = R.id.fd_action_bar
                val fdActionBar = view.findViewById<FdSimpleActionBar>(R.id.fd_action_bar)
                if (fdActionBar != null) {
                    id = R.id.ll_label
                    val llLabel = view.findViewById<LinearLayout>(R.id.ll_label)
                    if (llLabel != null) {
                        id = R.id.recycler_view
                        val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)
                        if (recyclerView != null) {
                            id = R.id.tv_calculate_for
                            val tvCalculateFor = view.findViewById<TextView>(R.id.tv_calculate_for)
                            if (tvCalculateFor != null) {
                                id = R.id.tv_label
                                val tvLabel = view.findViewById<TextView>(R.id.tv_label)
                                if (tvLabel != null) {
                                    id = R.id.tv_order_value
                                    val tvOrderValue = view.findViewById<TextView>(R.id.tv_order_value)
                                    if (tvOrderValue != null) {
                                        id = R.id.tv_switch_branch
                                        val tvSwitchBranch = view.findViewById<TextView>(R.id.tv_switch_branch)
                                        if (tvSwitchBranch != null) {
                                            // The root view is cast to ConstraintLayout, so a
                                            // layout with another root type throws here.
                                            return FragmentDiscountHowItWorkBinding(view as ConstraintLayout, divider,
                                                etIpOrderValue, fdActionBar, llLabel, recyclerView, tvCalculateFor,
                                                tvLabel, tvOrderValue, tvSwitchBranch)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when one of the lookups above returned null.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
    
    /**
     * No presenter is created, so this screen runs without one.
     */
    override fun createPresenter(): BasePresenter<*>? = null
    
}
