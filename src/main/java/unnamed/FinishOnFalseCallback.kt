/*
 * JavaScript value callback that finishes the fragment's activity unless the result is exactly
 * "true"; a null or other value finishes it, and a detached fragment is skipped.
 */
package unnamed

import android.webkit.ValueCallback

class FinishOnFalseCallback(val owner: WebSupportCenterFragment) : ValueCallback<String> {
    override fun onReceiveValue(value: String?) {
        if (value != "true") {
            val activity = owner.activity
            if (activity != null) {
                activity.finish()
            }
        }
    }
}
