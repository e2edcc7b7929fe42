package unnamed

import android.os.Bundle

class FragmentResultAdapter(private val callback:
    (requestKey: String, result: Bundle) -> Unit) : hh {
    /**
     * Passes each key and bundle to the callback unchanged.
     */
    override fun a(requestKey: String, result: Bundle) {
        callback(requestKey, result)
    }
}
