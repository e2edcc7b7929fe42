/*
 * Gives each OkHttp call a NetEventListener, wrapping the delegate factory's listener for that
 * call when a delegate exists.
 */
package unnamed

import okhttp3.Call
import okhttp3.EventListener

class ProcessCallFactory(
    val processManager: NetProcessManager,
    val logger: UrlParamsSplitter?,
    val delegate: EventListener.Factory?
) : EventListener.Factory {
    override fun create(call: Call): EventListener {
        return NetEventListener(processManager, logger, delegate?.create(call))
    }
}
