/*
 * Base for report detail screens that show the chosen restaurant in a dropdown text view and
 * reload their data when another restaurant is picked. The dropdown's text holds the restaurant
 * name and its tag holds the id, so restaurantId reads back whatever showRestaurant last stored.
 * Subclasses supply the view and the refresh logic.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.ui.report.base.BaseDetailReportPresenter

abstract class BaseDetailReportFragment<V : ViewBinding, P : BaseDetailReportPresenter<*>> : BaseViewFragment<V, P>() {
    companion object {
        const val DEFAULT_CODE = 0
    }

    abstract fun refreshData()
    abstract fun getDropdownView(): TextView

    open fun bindInitialData() {
        getDropdownView().setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_dropdown_arrow_down, 0)
        // Uses the restaurant passed in the arguments under "a", or falls back to the cached
        // current restaurant.
        val restaurant = arguments?.getParcelable<NamedParcelable>("a") ?:
        NamedParcelable(presenter.dataCache.restaurantId, presenter.dataCache.restaurantName)
        showRestaurant(restaurant)
    }

    fun showRestaurant(namedParcelable: NamedParcelable) {
        getDropdownView().text = namedParcelable.name
        getDropdownView().tag = namedParcelable.id
    }

    /**
     * The cast throws if the tag is unset, so read this only after showRestaurant has run.
     */
    val restaurantId: Long
        get() = getDropdownView().tag as Long

    open fun bindClickListener() {
        getDropdownView().setOnClickListener(SelectRestaurantClickListener2(this))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 6 with a non-empty result list acts: it shows the first restaurant and
        // refreshes.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            6 -> {
                data?.let {
                    val list = it.getParcelableArrayListExtra<NamedParcelable>("a") ?: listOf()
                    if (list.isNotEmpty()) {
                        showRestaurant(list[0])
                        refreshData()
                    }
                }
            }
            else -> return
        }
    }
}
