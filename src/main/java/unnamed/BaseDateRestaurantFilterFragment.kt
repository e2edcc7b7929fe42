/*
 * Base fragment for a filter bar where the user picks a date range and a set of restaurants.
 * onCreate seeds the two dates and the selection from the fragment arguments. onViewCreated
 * renders the summary and then routes both pickers to onClick. Each picker's answer comes back
 * through onActivityResult, matched on the companion request codes, which restyles that picker and
 * then calls the subclass's updateFilterState. Subclasses also supply the binding and the
 * placeholder restaurant used when nothing is chosen.
 */
package unnamed


import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.format.DateUtils
import android.view.View
import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.ui.home.promotion.discount.selectrestaurant.SelectRestaurantActivity
import java.util.Date

abstract class BaseDateRestaurantFilterFragment<V : ViewBinding, P : BasePresenter<*>> : BaseViewFragment<V, P>(),
    View.OnClickListener {
    /**
     * Both Date objects live as long as the fragment and are changed in place rather than
     * reassigned: onCreate sets their time, and the same objects are handed to restoreDateFilter.
     * Both start at construction time.
     */
    protected val startDate: Date = Date()
    protected val endDate: Date = Date()
    /**
     * Current selection; updateSummary inserts createDefaultRestaurant when it is empty, and a
     * restaurant-picker result replaces the whole list.
     */
    protected val selectedRestaurants = mutableListOf<NamedParcelable>()

    /**
     * Ids come back in selection order, and they include the placeholder's id once updateSummary
     * has inserted it.
     */
    protected fun getSelectedRestaurantIds(): List<Long> {
        return selectedRestaurants.map { it.id }
    }

    /**
     * Ensures at least one entry before counting, so with no arguments the list becomes [default]
     * and the branch label shows a count of 1.
     */
    protected open fun updateSummary() {
        if (selectedRestaurants.isEmpty()) {
            selectedRestaurants.add(createDefaultRestaurant())
        }
        getFilterBinding().tvDatePicker.text = AppDateFormatter.formatDateRange(requireContext(), startDate, endDate)
        getFilterBinding().tvChooseBranch.text =
            getString(R.string.fd_number_of_place, selectedRestaurants.size)
    }

    protected open fun bindClickListeners() {
        getFilterBinding().tvDatePicker.setOnClickListener(this)
        getFilterBinding().tvChooseBranch.setOnClickListener(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The summary is rendered before listeners are bound, and onCreate has already applied the
        // arguments by then.
        updateSummary()
        bindClickListeners()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            getFilterBinding().tvDatePicker.id -> {
                // Preselects the current range and limits the choice to the last 90 days: min is
                // now minus 90 × 86,400,000 ms, and max is now.
                UIUtils.openCalendar(this, startDate.time, endDate.time, System.currentTimeMillis() - 90 * DateUtils.DAY_IN_MILLIS, System.currentTimeMillis(), false, false)
            }

            getFilterBinding().tvChooseBranch.id -> {
                SelectRestaurantActivity.startFromFragment(
                    this,
                    selectedRestaurants,
                    0,
                    2L,
                    getString(R.string.fd_select_branch)
                )
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Cancelled results and results without data leave all state untouched.
        if (resultCode != Activity.RESULT_OK || intent == null) return

        when (requestCode) {
            REQUEST_CODE_SELECT_RESTAURANT -> {
                // orEmpty turns a missing list into an empty one, so the selection below can end
                // up empty.
                val items = intent.getParcelableArrayListExtra<NamedParcelable>("a").orEmpty()

                selectedRestaurants.clear()
                selectedRestaurants.addAll(items)

                // Highlighted unless the list is empty or holds only the placeholder, compared by
                // id with a fresh createDefaultRestaurant: [] and [default] give false, while [X]
                // and [default, X] give true.
                val isSelected =
                    selectedRestaurants.size > 0 && !(selectedRestaurants.size <= 1 && selectedRestaurants[0].id == createDefaultRestaurant().id)
                getFilterBinding().ivTick.visibility = if (isSelected) View.VISIBLE else View.GONE
                getFilterBinding().tvChooseBranch.isSelected = isSelected

                getFilterBinding().tvChooseBranch.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    if (isSelected) R.drawable.ic_down_orange else R.drawable.ic_dropdown_arrow_down,
                    0
                )
                getFilterBinding().tvChooseBranch.background = ContextCompat.getDrawable(
                    getFilterBinding().tvDatePicker.context,
                    if (isSelected) R.drawable.filter_selector_white_bg_with_orange_border else R.drawable.bg_round_left_right_radius
                )
                // Unlike updateSummary, no placeholder is added here, so an empty result shows a
                // count of 0.
                getFilterBinding().tvChooseBranch.text =
                    String.format(getString(R.string.fd_number_of_place), selectedRestaurants.size)
                // The subclass hook runs only after the views reflect the new selection.
                updateFilterState()
            }

            CHOOSE_DATE_REQUEST_CODE -> {
                val date = intent.getSerializableExtra("current_day_from") as Date
                // The highlight depends only on whether this one returned Date falls on today.
                val isSelected = !DateUtils.isToday(date.time)
                getFilterBinding().ivTickDate.visibility = if (isSelected) View.VISIBLE else View.GONE
                getFilterBinding().tvDatePicker.isSelected = isSelected
                getFilterBinding().tvDatePicker.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    if (isSelected) R.drawable.ic_down_orange else R.drawable.ic_dropdown_arrow_down,
                    0
                )
                getFilterBinding().tvDatePicker.background = ContextCompat.getDrawable(
                    getFilterBinding().tvDatePicker.context,
                    if (isSelected) R.drawable.filter_selector_white_bg_with_orange_border else R.drawable.bg_round_left_right_radius
                )
                // Receives the live startDate and endDate objects together with the result intent,
                // before updateFilterState runs.
                UIUtils.restoreDateFilter(
                    this,
                    getFilterBinding().tvDatePicker,
                    startDate,
                    endDate,
                    intent
                )
                updateFilterState()
            }
        }
    }

    /**
     * Called on every access, so it has to return the binding of the current view.
     */
    abstract fun getFilterBinding(): ViewFilterBinding
    abstract fun updateFilterState()
    /**
     * Its id decides whether a selection counts as highlighted, so it should be the same on every
     * call.
     */
    abstract fun createDefaultRestaurant(): NamedParcelable

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Each argument is optional, and a missing key keeps the construction-time value.
            if (it.containsKey("_a")) startDate.time = it.getLong("_a")
            if (it.containsKey("_b")) endDate.time = it.getLong("_b")
            // When the key is present the list has to be non-null because of !!, and it is
            // appended to the existing selection.
            if (it.containsKey("_d")) selectedRestaurants.addAll(it.getParcelableArrayList<NamedParcelable>("_d")!!)
        }
    }

    companion object {
        /**
         * onActivityResult dispatches on these values, so whatever launches the pickers must use
         * the same codes.
         */
        const val REQUEST_CODE_SELECT_RESTAURANT = 6
        const val CHOOSE_DATE_REQUEST_CODE = 7
    }
}
