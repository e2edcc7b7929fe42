/*
 * Adapts a Kotlin lambda to FragmentResultListener, passing each result's request key and bundle
 * through unchanged.
 */
package unnamed

import android.os.Bundle

class FragmentResultAdapter(private val callback:
    (requestKey: String, result: Bundle) -> Unit) : androidx.fragment.app.FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        callback(requestKey, result)
    }
}
