/*
 * Hosts a calendar fragment chosen from the launching intent's extras, and builds those intents.
 * createIntent and createPreviewIntent write the same core keys with different select_mode bytes
 * and store dates as epoch milliseconds. createFragment hands the whole extras bundle to the
 * fragment as its arguments.
 */
package com.dornelia.foody.nowmerchant.core.ui.calendar

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import java.util.Date
import unnamed.CalendarCycleFragment
import unnamed.CalendarPickerFragment
import unnamed.SingleFragmentActivity

class CalendarActivity : SingleFragmentActivity<BasePresenter<*>?>() {

  /**
   * Intent for picking a date range between minDate and maxDate.
   */
  object Builder {
    /**
     * Forwards to the companion factory, leaving hideQuickSelect and needValidateToday at false.
     */
    fun createIntent(context: Context, minDate: Date, maxDate: Date, currentDateFrom: Date, currentDateTo: Date): Intent =
      CalendarActivity.createIntent(context, minDate, maxDate, currentDateFrom, currentDateTo)
  }

  companion object {
    /**
     * JvmOverloads gives Java callers overloads that omit the trailing defaulted flags.
     */
    @JvmStatic
    @JvmOverloads
    fun createIntent(
      context: Context,
      minDate: Date,
      maxDate: Date,
      currentDateFrom: Date,
      currentDateTo: Date,
      hideQuickSelect: Boolean = false,
      needValidateToday: Boolean = false,
    ): Intent {
      return Intent(context, CalendarActivity::class.java).apply {
        putExtra("select_mode", 2.toByte())
        putExtra("hide_quick_select", hideQuickSelect)
        putExtra("need_validate_today", needValidateToday)
        putExtra("min_date", minDate.time)
        putExtra("max_date", maxDate.time)

        putExtra("current_day_from", currentDateFrom.time)
        putExtra("current_day_to", currentDateTo.time)
      }
    }

    @JvmStatic
    fun createPreviewIntent(
      activity: Activity,
      minDate: Date,
      maxDate: Date,
      selectedDates: LongArray,
      restrictedDates: LongArray,
      preview: Boolean
    ): Intent {
      return Intent(activity, CalendarActivity::class.java).apply {
        // Preview mode always hides quick select, skips today validation and carries the selected
        // and restricted dates as raw long arrays.
        putExtra("select_mode", 1.toByte())
        putExtra("hide_quick_select", true)
        putExtra("need_validate_today", false)
        putExtra("min_date", minDate.time)
        putExtra("max_date", maxDate.time)
        putExtra("selected_dates", selectedDates)
        putExtra("restricted_dates", restrictedDates)
        putExtra("preview", preview)
      }
    }
  }

  override fun createFragment(): Fragment = when {
    // Neither factory here writes cycles, so their intents open the picker fragment; the !! throws
    // if the intent carries no extras.
    intent.hasExtra("cycles") -> CalendarCycleFragment().also {
      it.arguments = intent.extras!!
    }
    else -> CalendarPickerFragment().also {
      it.arguments = intent.extras!!
    }
  }

  override fun createPresenter(): BasePresenter<*>? = null
}
