/*
 * Activity-result contract that launches the given Intent unchanged and wraps whatever comes back
 * in an ActivityResult, so callers get the raw result code and data.
 */
package unnamed

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContract

class PassThroughIntentContract : ActivityResultContract<Intent, ActivityResult?>() {
    override fun createIntent(context: Context, input: Intent): Intent {
        return input
    }

    override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult? {
        // Always builds a result despite the nullable type, so a cancellation shows up as its
        // result code rather than null.
        return ActivityResult(resultCode, intent)
    }
}
