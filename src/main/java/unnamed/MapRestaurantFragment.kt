/*
 * A screen where the user searches restaurants in one city, picks some into a horizontal list, and
 * submits the picked ids through the presenter's filter task. The view binding is built by hand,
 * and onViewCreated wires both lists, the search box and the listeners, then loads the city
 * labels. The cityId and keyword fields hold the last city and search text, so paging and a city
 * change can repeat the same search. Picking a city opens SearchCityFragment with request code
 * 4131; onActivityResult then clears the picks and searches again. Paging goes through the
 * Navigable methods against the presenter's nextPage and pageCount.
 */
package unnamed

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.viewbinding.ViewBinding
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dornelia.foody.nowmerchant.FoodyApp
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import com.dornelia.foody.nowmerchant.core.view.FdSimpleActionBar
import com.dornelia.foody.nowmerchant.core.view.paging.PagingRecyclerView
import com.dornelia.foody.nowmerchant.ui.maprestaurant.MapRestaurantPresenter
import com.dornelia.foody.nowmerchant.view.MerchantSearchView

class MapRestaurantFragment : BaseViewFragment<MapRestaurantBinding, BasePresenter<*>>(), ItemListView3, Navigable,
    MerchantSearchView.SearchCallback, View.OnClickListener {

    /**
     * 0 until showCategory or a picked city sets it, and every search sends the current value.
     */
    var cityId = 0
    /**
     * Kept so that later pages and a city change reuse the last search text.
     */
    var keyword = ""

    /**
     * The presenter gets its dependencies injected before it is returned, so its injected fields
     * are set before any method here uses them.
     */
    override fun createPresenter(): BasePresenter<*> {
        val presenter = MapRestaurantPresenter(this)
        FoodyApp.AppAccessor.getInstance().userComponent.inject(presenter)
        return presenter
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): MapRestaurantBinding {
        // The view is inflated without attaching it to the parent, and its root is cast to
        // ConstraintLayout when the binding is made.
        val view = inflater.inflate(R.layout.fragment_map_restaurant, parent, false)
        // id of the view being looked up, reported when it is missing
        var id = R.id.btn_submit
        val btnSubmit = view.findViewById<Button>(R.id.btn_submit)
        if (btnSubmit != null) {
            id = R.id.container_btn
            val containerBtn = view.findViewById<FrameLayout>(R.id.container_btn)
            if (containerBtn != null) {
                id = R.id.divider
                val divider = view.findViewById<View>(R.id.divider)
                if (divider != null) {
                    id = R.id.fd_action_bar
                    val fdActionBar = view.findViewById<FdSimpleActionBar>(R.id.fd_action_bar)
                    if (fdActionBar != null) {
                        id = R.id.fd_search_view
                        val fdSearchView = view.findViewById<MerchantSearchView>(R.id.fd_search_view)
                        if (fdSearchView != null) {
                            id = R.id.iv_arrow
                            val ivArrow = view.findViewById<ImageView>(R.id.iv_arrow)
                            if (ivArrow != null) {
                                id = R.id.recycler_restaurant_list
                                val recyclerRestaurantList =
                                    view.findViewById<PagingRecyclerView>(R.id.recycler_restaurant_list)
                                if (recyclerRestaurantList != null) {
                                    id = R.id.recycler_selected_restaurant
                                    val recyclerSelectedRestaurant =
                                        view.findViewById<RecyclerView>(R.id.recycler_selected_restaurant)
                                    if (recyclerSelectedRestaurant != null) {
                                        id = R.id.tv_city_label
                                        val tvCityLabel = view.findViewById<TextView>(R.id.tv_city_label)
                                        if (tvCityLabel != null) {
                                            return MapRestaurantBinding(
                                                view as ConstraintLayout,
                                                btnSubmit,
                                                containerBtn,
                                                divider,
                                                fdActionBar,
                                                fdSearchView,
                                                ivArrow,
                                                recyclerRestaurantList,
                                                recyclerSelectedRestaurant,
                                                tvCityLabel
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // When a lookup fails, id still holds the view that returned null. For example, if
        // iv_arrow is missing, id is R.id.iv_arrow and the message names that resource.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        UIUtils.setVerticalLayout(binding!!.recyclerRestaurantList, binding!!.recyclerRestaurantList.context)
        binding!!.recyclerRestaurantList.pagingListener = this
        // Fixed size lets the list skip a relayout when only its items change.
        binding!!.recyclerRestaurantList.setHasFixedSize(true)
        binding!!.recyclerRestaurantList.setThresholdToTrigger(10)
        binding!!.recyclerRestaurantList.addItemDecoration(
            DividerItemDecoration(
                binding!!.recyclerRestaurantList.context,
                1 // vertical
            ).apply {
                // The `!!` makes setup fail at once if the divider drawable cannot be loaded.
                setDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.shape_item_divider)!!)
            }
        )
        // Both adapters are lateinit and are set only here. showMenuItems, onClick and
        // onActivityResult use them, so they must not run before onViewCreated.
        verticalAdapter = RestaurantAdapter(RestaurantAddListener(this))
        binding!!.recyclerRestaurantList.adapter = verticalAdapter

        binding!!.recyclerSelectedRestaurant.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        horizontalAdapter = RestaurantAdapter2(HorizontalAdapterListener(this))
        binding!!.recyclerSelectedRestaurant.adapter = horizontalAdapter
        // The picked-restaurant list and the submit button start hidden.
        binding!!.recyclerSelectedRestaurant.visibility = View.GONE

        binding!!.btnSubmit.visibility = View.GONE

        binding!!.fdSearchView.setTextHint(R.string.fd_search_restaurant_hint)
        binding!!.fdSearchView.setCallback(this)
        val presenter = presenter as MapRestaurantPresenter
        // Loading is shown before the labels are read from the database. CitiesLoadedConsumer
        // receives the result, and the subscription is handed to the presenter so it can be
        // disposed with it.
        presenter.mCallback.showLoading()
        val disposable = presenter.loadTask.databaseManager.loadLabels().subscribe(CitiesLoadedConsumer(presenter))
        presenter.addDisposable(disposable)
        // The submit button and the city label share onClick, which tells them apart by view id.
        binding!!.btnSubmit.setOnClickListener(this)
        binding!!.fdActionBar.setActionListener(FdSimpleActionBar.FdSimpleActionBarListener { UIUtils.handleBackPress(this) })
        binding!!.tvCityLabel.setOnClickListener(this)
    }

    /**
     * Sets the shown city and its id but does not start a search.
     */
    override fun showCategory(info: ProvinceModel) {
        binding!!.tvCityLabel.text = info.name
        cityId = info.id
    }

    /**
     * Stores the text first, so navigateBack and a city change search with the same keyword.
     */
    override fun onSearch(key: String) {
        keyword = key
        (presenter as MapRestaurantPresenter).searchRestaurants(key, cityId)
    }

    override fun canNavigateBack(): Boolean {
        return (presenter as MapRestaurantPresenter).active
    }

    // Loads the next page while more results remain.
    override fun navigateBack() {
        val presenter = presenter as MapRestaurantPresenter
        if (presenter.nextPage < presenter.pageCount) {
            presenter.active = true
            presenter.searchRestaurantTask.setSearchParams(keyword, cityId, presenter.nextPage, 50)
            presenter.subscribeTask(presenter.searchRestaurantTask, MapRestaurantCallback(presenter))
        }
    }

    /**
     * True once no pages remain, the reverse of the check in navigateBack.
     */
    override fun isNavigationEnabled(): Boolean {
        val presenter = presenter as MapRestaurantPresenter
        return presenter.nextPage >= presenter.pageCount
    }

    override fun onClick(v: View) {
        if (v.id == binding!!.btnSubmit.id) {
            // The ids come from the horizontal adapter, so the request holds exactly the
            // restaurants the user picked.
            val checkedRestaurantList = arrayListOf<Long>()
            val arr=horizontalAdapter.restaurants
            arr.forEach {
                checkedRestaurantList.add(it.restaurantId)
            }
            // With no picks there is no loading indicator and no request.
            if (checkedRestaurantList.isNotEmpty()) {
                val presenter = presenter as MapRestaurantPresenter
                presenter.mCallback.showLoading()
                if (checkedRestaurantList.isNotEmpty()) {
                    presenter.filterTask.params = AuthApi.RequestMappingRequest(checkedRestaurantList)
                }
                // MapRestaurantCallback2 handles the result of the filter task.
                presenter.subscribeTask(presenter.filterTask, MapRestaurantCallback2(presenter))
            }
        } else if (v.id == binding!!.tvCityLabel.id) {
            // The keyboard is hidden before the picker covers this screen. The picker gets the
            // current city_id and this fragment as its target with code 4131, and onActivityResult
            // reads its answer.
            UIUtils.hideKeyboard(view)
            val fragment = SearchCityFragment()
            // 4131: city picker request code
            fragment.setTargetFragment(this, 4131)
            fragment.arguments = Bundle().apply {
                putInt("city_id", cityId)
            }
            showOver(
                this@MapRestaurantFragment,
                fragment
            )
        }
    }

    /** Shows the city picker over this screen, which stays hidden rather than detached, so its view takes the picked city. */
    private fun showOver(host: Fragment, picker: Fragment) {
        // The back-stack entry and the tag both use the picker's class name, so popping the stack
        // removes the picker and shows this fragment again. commitAllowingStateLoss lets the
        // commit run after state is saved, but the transaction can then be lost on restore.
        parentFragmentManager.beginTransaction()
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            .hide(host)
            .add(android.R.id.content, picker, picker.javaClass.name)
            .addToBackStack(picker.javaClass.name)
            .commitAllowingStateLoss()
    }

    lateinit var verticalAdapter: RestaurantAdapter

    lateinit var horizontalAdapter: RestaurantAdapter2

    override fun showMenuItems(items: List<RestaurantInfo2>, isAddingMore: Boolean) {
        // Appending notifies only the new range. For example, with 50 rows and 50 new items the
        // size becomes 100 and the range starts at 50 with count 50. Otherwise the list is
        // replaced and fully refreshed.
        if (isAddingMore) {
            verticalAdapter.restaurants.addAll(items)
            verticalAdapter.notifyItemRangeInserted(verticalAdapter.restaurants.size - items.size, items.size)
        } else {
            verticalAdapter.restaurants.clear()
            verticalAdapter.restaurants.addAll(items)
            verticalAdapter.notifyDataSetChanged()
        }
    }


    override fun showEmptyState() {
        // Shows the success text, returns RESULT_OK to the calling activity and closes it.
        ToastUtils.showToastText(context, getString(R.string.fd_request_map_restaurant_success))
        requireActivity().setResult(Activity.RESULT_OK)
        requireActivity().finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for request code 4131 that carries data is handled. A missing
        // city_id reads as 0.
        if (requestCode == 4131 && resultCode == Activity.RESULT_OK && data != null) {
            val cityId = data.getIntExtra("city_id", 0)
            val cityName = data.getStringExtra("city_name")
            binding!!.tvCityLabel.text = cityName
            this.cityId = cityId
            // Picks from the old city are dropped and the adapter's callback is told. The search
            // then runs again with the kept keyword in the new city.
            horizontalAdapter.restaurants.clear()
            horizontalAdapter.callback.onDismissed()
            horizontalAdapter.notifyDataSetChanged()
            (presenter as MapRestaurantPresenter).searchRestaurants(keyword, this.cityId)

        }
    }

    companion object {
        /**
         * Static accessor that returns the fragment's binding cast to MapRestaurantBinding.
         */
        @JvmStatic
        fun getBinding(fragment: MapRestaurantFragment): MapRestaurantBinding {
            return fragment.binding as MapRestaurantBinding
        }
    }
}
