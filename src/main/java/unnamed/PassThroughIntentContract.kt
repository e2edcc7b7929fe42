package unnamed

import android.content.Context
import android.content.Intent

class PassThroughIntentContract : y<Intent, r?>() {
    /**
     * Hands back the caller's intent unchanged; nothing is added or copied.
     */
    override fun a(context: Context, input: Intent): Intent {
        return input
    }

    override fun c(resultCode: Int, intent: Intent?): r? {
        return r(resultCode, intent)
    }
}
