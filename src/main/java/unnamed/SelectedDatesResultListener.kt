/*
 * Takes the dates returned by another screen, writes them into the adapter's first
 * PromotionCollectionHeader, refreshes that row and then updates the submit button.
 */
package unnamed

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

/**
 * Listener for the dates selection result.
 */
class SelectedDatesResultListener(val view: JoinPromotionFragment) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        var headerPosition = -1
        result.run {
            val intent = data
            // A cancelled result or missing data ends here, before the submit button is updated.
            if (resultCode != Activity.RESULT_OK || intent == null) return
            // A missing extra counts as no dates, which clears the header's selection.
            val selectedDateArray = intent.getLongArrayExtra("selected_dates") ?: LongArray(0)
            view.adapter.run {
                collectLoop@for (index in 0 until items.size) {
                    when (items[index]) {
                        is PromotionCollectionHeader -> {
                            headerPosition = index
                            break@collectLoop
                        }
                    }
                }
                // headerPosition stays -1 when there is no header; the list is left as is, but the
                // submit button is still updated.
                if (headerPosition in 0..<items.size) {
                    (items[headerPosition] as PromotionCollectionHeader).selectedDates.run {
                        // Replaces the previous selection instead of merging with it.
                        clear()
                        addAll(selectedDateArray.toList())
                    }
                    notifyItemChanged(headerPosition)
                }
            }
            view.updateSubmitButton()
        }
    }
}
