package unnamed

import android.content.Context
import unnamed.NavigateRequest

/**
 * Web bridge module registered under "navigate". It hands the url of each decoded NavigateRequest
 * to the onNavigate callback.
 */
class NavigateBridgeHandler(
    context: Context,
    private val onNavigate: (String) -> Unit
) : WebBridgeModule<NavigateRequest, NavigateResponse>(context, NavigateRequest::class.java, NavigateResponse::class.java) {

    override fun getModuleName(): String {
        return "navigate"
    }

    /**
     * A null request is ignored.
     */
    override fun onBridgeInvoked(request: NavigateRequest?) {
        request?.apply {
            // The url is passed on as it is, with no check here.
            onNavigate(url)
        }
    }
}
