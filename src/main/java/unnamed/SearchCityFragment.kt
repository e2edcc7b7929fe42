/*
 * Shows a searchable list of cities. When the view is created, it wires the action bar, search
 * view and list from a hand-built FragmentSearchCityBinding. It then asks SearchCityPresenter's
 * cityLocator to load labels, and CityListConsumer handles the result. Each search filters the
 * presenter's parallel normalizedNames and cities lists and passes the matches to showList, which
 * replaces the adapter's rows.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.dornelia.foody.nowmerchant.FoodyApp
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import com.dornelia.foody.nowmerchant.core.view.FdSimpleActionBar
import com.dornelia.foody.nowmerchant.ui.maprestaurant.city.SearchCityPresenter
import com.dornelia.foody.nowmerchant.view.MerchantSearchView

class SearchCityFragment : BaseViewFragment<ViewBinding, BasePresenter<*>>(),
    ListResultView,
    FdSimpleActionBar.FdSimpleActionBarListener,
    MerchantSearchView.SearchCallback {

    /**
     * Every row gets this one listener, which is built around this fragment.
     */
    private val clickListener: View.OnClickListener = CityClickListener(this)
    val adapter: CityListAdapter = CityListAdapter(clickListener)

    public override fun createPresenter(): BasePresenter<*> {
        val newPresenter = SearchCityPresenter(this)
        // The presenter's dependencies are injected before it is handed back to the base class.
        FoodyApp.instance.appComponent.inject(newPresenter)
        return newPresenter
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // Falls back to 0 when there are no arguments or no city_id key.
        val cityId =
            if (arguments != null) requireArguments().getInt("city_id", DEFAULT_CITY_ID) else DEFAULT_CITY_ID
        // The city id goes straight into selectedPosition, with no lookup against the list.
        adapter.selectedPosition = cityId
        (binding as FragmentSearchCityBinding).fdActionBar.actionListener = this
        val recyclerView = (binding as FragmentSearchCityBinding).recyclerView
        recyclerView.setVerticalLayout(recyclerView.context)
        recyclerView.setHasFixedSize(true)
        recyclerView.adapter = adapter
        // Orientation 1 is DividerItemDecoration.VERTICAL, so the divider is drawn between rows.
        val dividerDecoration = DividerItemDecoration(recyclerView.context, 1)
        dividerDecoration.setDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.shape_item_divider
            )!!
        )
        recyclerView.addItemDecoration(dividerDecoration)
        val fdSearchView = (binding as FragmentSearchCityBinding).fdSearchView
        fdSearchView.setTextHint(R.string.fd_search_city_hint)
        // onSearch runs only after typing pauses for 300 ms.
        fdSearchView.setDeboundTimeInMillis(300)
        fdSearchView.callback = this
        val presenter =
            presenter as SearchCityPresenter
        // Loading is shown before the labels are requested. The subscription is registered with
        // the presenter so it is disposed along with it.
        presenter.mCallback.showLoading()
        val disposable = presenter.cityLocator.loadLabels().subscribe(CityListConsumer(presenter))
        presenter.addDisposable(disposable)
    }

    /**
     * Replaces the adapter's rows rather than adding to them, then redraws the whole list.
     */
    override fun showList(cityInfoList: List<ProvinceModel>) {
        adapter.cityList.clear()
        adapter.cityList.addAll(cityInfoList)
        adapter.notifyDataSetChanged()
    }

    override fun onNavClick() {
        handleBackPress()
    }

    override fun inflateBinding(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): ViewBinding {
        val view = layoutInflater.inflate(R.layout.fragment_search_city, viewGroup, false)
        // Checks each required child in order and records the id being checked in missingId, so
        // the exception names the first missing view. The root must be a ConstraintLayout.
        var missingId = R.id.fd_action_bar
        val fdActionBar: FdSimpleActionBar? = view.findViewById(R.id.fd_action_bar)
        if (fdActionBar != null) {
            missingId = R.id.fd_search_view
            val fdSearchView: MerchantSearchView? = view.findViewById(R.id.fd_search_view)
            if (fdSearchView != null) {
                missingId = R.id.recycler_view
                val recyclerView: RecyclerView? = view.findViewById(R.id.recycler_view)
                if (recyclerView != null) {
                    return FragmentSearchCityBinding(view as ConstraintLayout, fdActionBar, fdSearchView, recyclerView)
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Normalizes the query with the presenter's own normalizer, then keeps each city whose
     * normalized name contains it; for example, "a" matches "abc" but not "xyz". When the two
     * lists differ in size, an empty list is shown.
     */
    override fun onSearch(key: String) {
        val presenter =
            presenter as SearchCityPresenter
        val query = presenter.normalizeCityName(key)
        val result = ArrayList<ProvinceModel>()
        // Labels and cities are parallel lists; only filter when they line up
        if (presenter.normalizedNames.size == presenter.cities.size) {
            for (i in 0 until presenter.normalizedNames.size) {
                if (presenter.normalizedNames[i].contains(query)) {
                    result.add(presenter.cities[i])
                }
            }
        }
        (presenter.mCallback as ListResultView).showList(result)
    }

    companion object {
        const val DEFAULT_CITY_ID: Int = 0
    }
}
