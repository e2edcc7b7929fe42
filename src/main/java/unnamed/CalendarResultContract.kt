/*
 * Contract that opens CalendarActivity with the min/max limits, current from/to range and
 * quick-select flag of a DateRange2, and turns the dates it returns into a LongRange2.
 */
package unnamed

import androidx.activity.result.contract.ActivityResultContract
import android.content.Context
import android.content.Intent
import com.dornelia.foody.nowmerchant.core.ui.calendar.CalendarActivity
import java.util.Date

class CalendarResultContract : ActivityResultContract<DateRange2, LongRange2?>() {
    override fun createIntent(context: Context, input: DateRange2): Intent {
        return CalendarActivity.createIntent(
            context,
            input.minDate,
            input.maxDate,
            input.from,
            input.to,
            input.isHideQuickSelect
        )
    }

    override fun parseResult(resultCode: Int, intent: Intent?): LongRange2? {
        // A null intent yields null; otherwise both extras must hold Date values, since the casts
        // reject null, and each becomes epoch milliseconds through getTime.
        return intent?.let {
            val fromDate = (it.getSerializableExtra("current_day_from") as Date).time
            val toDate = (it.getSerializableExtra("current_day_to") as Date).time
            LongRange2(fromDate, toDate)
        }
    }
}
