/*
 * Lists restaurants for the user to pick and hands the picks back to whoever opened it. Bundle
 * arguments from newInstance drive it: the mode byte under "c", pre-checked restaurants under "a",
 * a ready list under "b", a title under "d" and a promotion type under "e". Outside mode 2,
 * onViewCreated starts a load through the presenter and showItems turns the list it receives into
 * adapter rows; mode 2 shows "b" sorted and loads nothing. The rows' isSelected flags are the
 * state that select-all writes and submitSelection reads.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.RecyclerView
import com.dornelia.foody.nowmerchant.FoodyApp
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import com.dornelia.foody.nowmerchant.core.view.FdSimpleActionBar
import com.dornelia.foody.nowmerchant.ui.home.promotion.discount.selectrestaurant.SelectRestaurantPresenter
import java.text.Collator
import java.util.Locale

class SelectRestaurantFragment : BaseViewFragment<FragmentSelectRestaurantBinding, BasePresenter<*>>(), SelectRestaurantView,
    ItemListView,
    FdSimpleActionBar.FdSimpleActionBarListener, View.OnClickListener {
    /**
     * Read once on first use without locking, from the same key "a" that submitSelection writes
     * its result to; a missing list reads as empty, and missing arguments make requireArguments
     * throw.
     */
    private val selectedRestaurants by lazy(LazyThreadSafetyMode.NONE) {
        requireArguments().getParcelableArrayList<NamedParcelable>("a") ?: emptyList()
    }

    /**
     * Falls back to DEFAULT_MODE, 0, when "c" is absent.
     */
    val selectMode by lazy(LazyThreadSafetyMode.NONE) {
        requireArguments().getByte("c", DEFAULT_MODE)
    }

    /**
     * Must stay above adapter: Kotlin runs property initializers in declaration order, so below it
     * the adapter would receive a null listener.
     */
    private val itemListener: ActionBarHost = ItemCheckListener(this)

    val adapter =
        SelectRestaurantAdapter(itemListener)
    var isApplied: Boolean = false
    var handler = Handler()

    /**
     * Collects the checked rows in list order and returns them under "a"; with a target fragment
     * the result goes straight to its onActivityResult and the screen goes back, otherwise it
     * becomes the activity's result and the activity finishes.
     */
    fun submitSelection() {
        val selectableItems: MutableList<SelectableAddress> = ArrayList()

        for (item in adapter.items) {
            if (item.isSelected) {
                selectableItems.add(item)
            }
        }

        val data = Intent()
        data.putParcelableArrayListExtra("a",
            ArrayList(selectableItems as List<Parcelable?>)
        )
        // Add selected merchant to intent
        if (selectMode.toInt() == 1 && selectableItems.isNotEmpty()) {
            // In mode 1 only the first checked row is reported as the restaurant, with its id
            // turned into a string.
            val merchant = selectableItems.first() as NamedParcelable
            data.putExtra("RESTAURANT_ID", merchant.id.toString())
            data.putExtra("RESTAURANT_NAME", merchant.name)
        }
        if (targetFragment != null) {
            targetFragment!!.onActivityResult(targetRequestCode, Activity.RESULT_OK, data)
            UIUtils.handleBackPress(this)
        } else {
            requireActivity().setResult(Activity.RESULT_OK, data)
            requireActivity().finish()
        }
    }

    override fun onDestroyView() {
        // A null token clears every pending callback and message, so none runs after the view is
        // gone.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    fun refreshSelectAllState() {
        // With no rows, all() is true and any() false, so select-all shows checked while save
        // stays disabled; with 3 rows and 1 checked, select-all is unchecked and save is enabled.
        binding!!.cbSelectAll.isChecked = adapter.items.all { it.isSelected }
        binding!!.btnSave.isEnabled = adapter.items.any { it.isSelected }
    }

    override fun showItems(restaurants: List<RestaurantInfo>) {
        // An empty list returns early, leaving the previous rows and button states as they were.
        if (restaurants.isEmpty()) return
        // A row is pre-checked when its restaurantId matches an id in "a": restaurants 5, 7, 9
        // with "a" holding 7 give rows unchecked, checked, unchecked.
        val uiItems = restaurants.map { restaurantInfo ->
            val isSelected = selectedRestaurants.any { address ->
                restaurantInfo.restaurantId == address.id
            }
            SelectableAddress(
                restaurantInfo.restaurantId,
                restaurantInfo.name,
                restaurantInfo.address,
                restaurantInfo.isUsePartnerApp,
                isSelected
            )
        }
        adapter.items.clear()
        adapter.items.addAll(uiItems)
        adapter.notifyDataSetChanged()
        refreshSelectAllState()
        // In that example the list scrolls to position 1; with nothing pre-checked indexOfFirst
        // gives -1 and no scroll happens.
        val selectedIndex = uiItems.indexOfFirst { it.isSelected }
        if (selectedIndex >= 0 && selectedIndex < uiItems.size) {
            binding!!.recyclerView.scrollToPosition(selectedIndex)
        }
    }

    override fun createPresenter(): BasePresenter<*> {
        val presenter = SelectRestaurantPresenter(this)
        FoodyApp.getInstance().userComponent.inject(presenter)
        return presenter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.fdActionBar.setActionListener(this)
        UIUtils.setVerticalLayout(binding!!.recyclerView, requireContext())
        adapter.mode = selectMode
        binding!!.recyclerView.setAdapter(adapter)
        val checkPartnerMerchantRequired = requireArguments().getBoolean("partner_merchant_require")
        val promotionType = requireArguments().getLong("e")
        isApplied = promotionType == 2L
        val preSelectedData = requireArguments().getParcelableArrayList<SelectableAddress>("b") ?: emptyList()
        // Every mode but 2 loads restaurants, with the result handled by SelectRestaurantObserver;
        // pre-checking from "a" happens later in showItems.
        if (selectMode.toInt() != 2) {
            val restaurantPresenter = presenter as SelectRestaurantPresenter
            restaurantPresenter.view.showLoading()
            restaurantPresenter.subscribeMappedTask(
                restaurantPresenter.mGetRestaurantTask,
                SelectRestaurantObserver(restaurantPresenter),
                RestaurantTaskParams(
                    restaurantPresenter,
                    promotionType,
                    checkPartnerMerchantRequired
                )
            )
        } else {
            binding!!.fdActionBar.setTitle(R.string.fd_applied_merchant)
            if (preSelectedData.isNotEmpty()) {
                // Mode 2 shows "b" ordered by a comparator built on the default-locale Collator,
                // with no load and no refreshSelectAllState call.
                val collator = Collator.getInstance(Locale.getDefault())
                val uiItems = preSelectedData.sortedWith(CollatorComparator(collator))
                adapter.items.clear()
                adapter.items.addAll(uiItems)
                adapter.notifyDataSetChanged()
            }
        }

        // A non-empty "d" title overrides any title set above, including mode 2's applied-merchant
        // title.
        val title = requireArguments().getString("d") ?: ""
        if (title.isNotEmpty())
            binding!!.fdActionBar.setTitle(title)

        // Only mode 0 shows the save button and select-all row, though their click listeners are
        // set in every mode.
        binding!!.btnSave.visibility = if (selectMode.toInt() == 0) View.VISIBLE else View.GONE
        binding!!.containerSelectAll.visibility = if (selectMode.toInt() == 0) View.VISIBLE else View.GONE
        binding!!.containerSelectAll.setOnClickListener(this)
        binding!!.btnSave.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            binding!!.containerSelectAll.id -> {
                // Toggling first and then reading isChecked gives the new state, which is copied
                // to every row and mirrored in the save button.
                binding!!.cbSelectAll.toggle()
                val checked = binding!!.cbSelectAll.isChecked
                adapter.items.forEach { it.isSelected = checked }
                adapter.notifyDataSetChanged()
                binding!!.btnSave.isEnabled = checked
            }
            binding!!.btnSave.id -> {
                submitSelection()
            }
        }
    }

    /**
     * Looks up each required child in turn; missingId always holds the id about to be looked up,
     * so when a lookup fails the thrown message names that view, for example cb_select_all when
     * only it is absent.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSelectRestaurantBinding {
        val view = inflater.inflate(R.layout.fragment_select_restaurant, container, false)
        // Id of the view that is looked up; reported when it is missing
        var missingId = R.id.btn_save
        val btnSave = view.findViewById<Button>(R.id.btn_save)
        if (btnSave != null) {
            missingId = R.id.cb_select_all
            val cbSelectAll = view.findViewById<AppCompatCheckBox>(R.id.cb_select_all)
            if (cbSelectAll != null) {
                missingId = R.id.container_select_all
                val containerSelectAll = view.findViewById<LinearLayout>(R.id.container_select_all)
                if (containerSelectAll != null) {
                    missingId = R.id.fd_action_bar
                    val fdActionBar = view.findViewById<FdSimpleActionBar>(R.id.fd_action_bar)
                    if (fdActionBar != null) {
                        missingId = R.id.recycler_view
                        val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)
                        if (recyclerView != null) {
                            missingId = R.id.tv_select_all
                            val tvSelectAll = view.findViewById<TextView>(R.id.tv_select_all)
                            if (tvSelectAll != null) {
                                // The layout root must be a LinearLayout, or this cast throws.
                                return FragmentSelectRestaurantBinding(
                                    view as LinearLayout,
                                    btnSave,
                                    cbSelectAll,
                                    containerSelectAll,
                                    fdActionBar,
                                    recyclerView,
                                    tvSelectAll
                                )
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onNavClick() {
        UIUtils.handleBackPress(this)
    }

    companion object {
        const val DEFAULT_MODE: Byte = 0
        /**
         * The given extras become the fragment's arguments, read by the lazy fields and
         * onViewCreated.
         */
        fun newInstance(extras: Bundle): SelectRestaurantFragment {
            val fragment = SelectRestaurantFragment()
            fragment.arguments = extras
            return fragment
        }
    }
}
