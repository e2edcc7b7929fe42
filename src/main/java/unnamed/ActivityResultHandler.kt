/*
 * Handles the home fragment's activity result: only when the result is OK and carries an intent,
 * the RestaurantStatus stored under extra "b" goes to onTimePeriodSelected, and it may be null.
 */
package unnamed

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

internal class ActivityResultHandler(private val fragment: HomeFragment) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        with(fragment) {
            val data = result.data
            if (result.resultCode == Activity.RESULT_OK && data != null) {
                val status = data.getParcelableExtra<RestaurantStatus>("b")
                onTimePeriodSelected(status)
            }
        }
    }

}
