package unnamed

import android.content.Context
import com.dalveren.web.sdk.bridge.protocol.navigation.NavigateRequest

class NavigateBridgeHandler(
    context: Context,
    private val onNavigate: (String) -> Unit
) : BridgeHandler(context, NavigateRequest::class.java, NavigateResponse::class.java) {

    override fun getModuleName(): String {
        return "navigate"
    }

    /**
     * A null request is ignored. A non-null request of another type makes the cast throw.
     */
    override fun onBridgeCall(request: Any?) {
        (request as NavigateRequest?)?.apply {
            onNavigate(url)
        }
    }
}
