package unnamed

import com.google.gson.JsonObject

/**
 * Ends the loading; once the server cancelled the order, the screen hands that back and closes,
 * else it shows the server's refusal.
 */
class OrderActionObserver(private val holder: ModuleHolder) : BaseCallback<JsonObject>() {
    override fun onData(value: JsonObject?) {
        val view = holder.view ?: return
        view.hideLoading()
        view.onCancelOrder()
    }

    override fun onError(error: ErrorResponse2) {
        holder.view?.hideLoading()
        holder.handleError(error)
    }
}
