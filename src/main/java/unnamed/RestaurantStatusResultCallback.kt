package unnamed

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

/**
 * The status screen returns the new restaurant status under "b": it is stored and posted, so
 * every screen showing the status follows it. A cancelled screen changes nothing.
 */
object RestaurantStatusResultCallback : ActivityResultCallback<ActivityResult?> {
    override fun onActivityResult(result: ActivityResult?) {
        if (result == null || result.resultCode != Activity.RESULT_OK) {
            return
        }
        val status = result.data?.getParcelableExtra<RestaurantStatus>("b") ?: return
        AppState.profile = status
        EventBus2.post(status)
    }
}
