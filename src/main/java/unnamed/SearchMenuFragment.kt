/*
 * Lets the user search the menu's dishes and toppings. The search field gets text watchers, and a
 * subject of query strings is debounced and handed to a SearchSubmitListener. The
 * SearchMenuPresenter delivers matches through showToppingGroups, which refills the
 * MenuItemAdapter. Tapping an item opens AddDishActivity or AddToppingActivity for a result, and
 * an OK result toggles the activity's progress state. The subject lives per view: onDestroyView
 * completes it, and onViewCreated replaces a completed one before building the pipeline.
 */
package unnamed

import io.reactivex.android.schedulers.AndroidSchedulers

import io.reactivex.schedulers.Schedulers

import androidx.core.content.ContextCompat

import androidx.recyclerview.widget.DividerItemDecoration

import androidx.core.os.bundleOf


import io.reactivex.subjects.PublishSubject
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import com.dornelia.foody.nowmerchant.menu.ui.adddish.AddDishActivity
import com.dornelia.foody.nowmerchant.menu.ui.addtopping.AddToppingActivity
import com.dornelia.foody.nowmerchant.menu.ui.search.SearchMenuPresenter
import java.util.Objects
import java.util.concurrent.TimeUnit

class SearchMenuFragment : PageWithActivityCallback<MenuFragmentSearchMenuBinding, SearchMenuPresenter>(), ToppingGroupView, View.OnClickListener, TextView.OnEditorActionListener, OnResultListener, ItemsChangedCallback {

    val adapter: MenuItemAdapter = MenuItemAdapter(this, false, true, false).apply {
        // Scroll the result list back to the first item when the adapter reports changed ranges
        registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                // Scrolls only while the fragment is added to its activity.
                if (isAdded) {
                    binding!!.rvSearchMenu.scrollToPosition(0)
                }
            }
        })
    }

    /**
     * Trimmed text with accents stripped, or an empty string when the fragment is not visible. showToppingGroups
     * treats an empty keyword as "no search", so no empty view is shown then.
     */
    val searchKeyword: String
        get() {
            return if (isVisible) {
                UIUtils.removeAccent(binding!!.actionBar.etSearch.text.toString().trim(), false)
            } else {
                ""
            }
        }
    /**
     * Created anew for each view and completed in onDestroyView; the debounced pipeline built in onViewCreated
     * reads from it.
     */
    private var searchSubjectInstance: PublishSubject<String> = PublishSubject.create<String>()
    val searchSubject: PublishSubject<String>
        get() = searchSubjectInstance

    override fun createPresenter(): SearchMenuPresenter {
        // requireNonNull throws a NullPointerException when the activity's component is null, so
        // presenter creation fails at this point.
        val searchMenuPresenter = SearchMenuPresenter(this)
        // The menu component of the host activity has to be available
        Objects.requireNonNull(ActivityComponentHolder.getInstance(requireActivity()).component)
        return searchMenuPresenter
    }

    override fun findEmptyView(): View? {
        return binding!!.emptyView
    }

    /**
     * Checks each required view in turn and throws naming the first missing ID. action_bar is
     * resolved from the com.dalveren.shpssdk R class, while the other IDs come from the app's R.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): MenuFragmentSearchMenuBinding {
        val view = inflater.inflate(R.layout.menu_fragment_search_menu, container, false)
        var missingId = com.dalveren.shpssdk.R.id.action_bar
        val actionBarView = view.findViewById<View>(com.dalveren.shpssdk.R.id.action_bar)
        if (actionBarView != null) {
            val actionBarLayout = actionBarView as LinearLayout
            var missingActionBarId = R.id.btn_nav
            val btnNav = actionBarView.findViewById<AppCompatImageView>(R.id.btn_nav)
            if (btnNav != null) {
                missingActionBarId = R.id.et_search
                val etSearch = actionBarView.findViewById<EditText>(R.id.et_search)
                if (etSearch != null) {
                    missingActionBarId = R.id.ic_quick_delete
                    val icQuickDelete = actionBarView.findViewById<AppCompatImageView>(R.id.ic_quick_delete)
                    if (icQuickDelete != null) {
                        val actionBar = SearchActionBarBinding(actionBarLayout, actionBarLayout, btnNav, etSearch, icQuickDelete)
                        val emptyView = view.findViewById<TextView>(R.id.empty_view)
                        if (emptyView != null) {
                            val rvSearchMenu = view.findViewById<RecyclerView>(R.id.rv_search_menu)
                            if (rvSearchMenu != null) {
                                return MenuFragmentSearchMenuBinding(view as ConstraintLayout, actionBar, emptyView, rvSearchMenu)
                            }
                            // Reached when empty_view exists but rv_search_menu does not, so the
                            // error names rv_search_menu.
                            missingId = R.id.rv_search_menu
                        } else {
                            missingId = R.id.empty_view
                        }
                        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
                    }
                }
            }
            throw NullPointerException("Missing required view with ID: " + actionBarView.resources.getResourceName(missingActionBarId))
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled or failed results are ignored. Request codes 12 and 13 are the ones onResponse
        // uses for the dish and topping editors.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when (requestCode) {
            12 -> {
                getActivityCallback().setProgressVisible(true, true)
            }
            13 -> {
                getActivityCallback().setProgressVisible(false, true)
            }
        }
    }

    override fun onDestroyView() {
        // Completing the subject ends the debounced pipeline for this view. onViewCreated creates
        // a fresh subject the next time a view is built.
        searchSubject.onComplete()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A PublishSubject cannot emit after completion, so a view created again after
        // onDestroyView needs a new subject before the pipeline subscribes.
        if (searchSubjectInstance.hasComplete()) {
            searchSubjectInstance = PublishSubject.create<String>()
        }
        getActivityCallback().setProgressVisible(true, false)
        getActivityCallback().setProgressVisible(false, false)

        with(binding!!.rvSearchMenu) {
            val context = context
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(DividerItemDecoration(context, LinearLayoutManager.VERTICAL).apply {
                // The !! throws if the divider drawable cannot be resolved.
                setDrawable(ContextCompat.getDrawable(context, R.drawable.line_divider_1dp)!!)
            })
            adapter = this@SearchMenuFragment.adapter
        }

        // Focuses the search field and opens the keyboard so typing can start at once.
        binding!!.actionBar.etSearch.let {
            it.requestFocus()
            UIUtils.showKeyboard(it)
        }

        binding!!.actionBar.btnNav.setOnClickListener(this)
        binding!!.actionBar.etSearch.setOnEditorActionListener(this)
        binding!!.actionBar.etSearch.addTextChangedListener(PlaceholderVisibilityWatcher(this))
        binding!!.actionBar.icQuickDelete.setOnClickListener(ClearInputListener(this))
        binding!!.actionBar.etSearch.addTextChangedListener(SearchQueryWatcher(this))

        // With the 300 ms debounce, typing "pho" in three quick keystrokes emits only "pho", 300
        // ms after the last key. distinctUntilChanged then drops a query equal to the previously
        // emitted one, for example "pho" again after a pause. Results are observed on the main
        // thread before reaching SearchSubmitListener.
        addSubscription(searchSubject
                .debounce(300L, TimeUnit.MILLISECONDS)
                .distinctUntilChanged()
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SearchSubmitListener(this)))
    }

    override fun showToppingGroups(dataList: List<MenuItemModel>) {
        // The empty view appears only for a real search with no hits. An empty list with an empty
        // keyword, as when the fragment is not visible, hides it instead.
        if (dataList.isEmpty() && searchKeyword.isNotEmpty()) {
            showEmptyView()
        } else {
            hideEmptyView()
        }
        // The adapter's list is replaced wholesale, and notifyDataSetChanged redraws every row.
        adapter.items.clear()
        adapter.items.addAll(dataList)
        adapter.notifyDataSetChanged()
    }

    override fun onClick(v: View?) {
        // Only btn_nav is handled. The keyboard is hidden before UIUtils.handleBackPress handles
        // the back navigation.
        if (v?.id == R.id.btn_nav) {
            UIUtils.hideKeyboard(binding!!.actionBar.etSearch)
            UIUtils.handleBackPress(this)
        }
    }

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Consumes only the IME search action, which just hides the keyboard. Other actions return
        // false, so the EditText's default handling applies.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            UIUtils.hideKeyboard(binding!!.actionBar.etSearch)
            return true
        }
        return false
    }

    override fun onResponse(item: MenuItemModel?) {
        // A null item is ignored.
        item ?: return
        // Toppings pass their ID under key "a" with request code 13. Dishes pass it under
        // "dish_id" with code 12, and onActivityResult tells the two apart by these codes.
        if (item.isTopping) {
            val intent = Intent(requireContext(), AddToppingActivity::class.java)
            intent.putExtras(bundleOf(Pair("a", item.id)))

            startActivityForResult(intent, 13)
        } else {
            val intent = Intent(requireContext(), AddDishActivity::class.java)
            intent.putExtras(bundleOf(Pair("dish_id", item.id)))

            startActivityForResult(intent, 12)
        }
    }

    /**
     * Replaces the presenter's dish or topping list with the new items. It then reruns the search
     * with the presenter's current keyword, so the shown results reflect the change.
     */
    override fun onItemsChanged(items: List<MenuItemModel>, isDish: Boolean) {
        (presenter as SearchMenuPresenter).let { p ->
            if (isDish) {
                p.dishItems.clear()
                p.dishItems.addAll(items)
            } else {
                p.toppingItems.clear()
                p.toppingItems.addAll(items)
            }
            p.search(p.keyword)
        }
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
