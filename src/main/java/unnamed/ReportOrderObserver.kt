package unnamed

import com.google.gson.JsonObject

/**
 * Ends the loading and confirms the report once the server accepted it.
 */
class ReportOrderObserver(private val holder: ModuleHolder) : BaseCallback<JsonObject>() {
    override fun onData(value: JsonObject?) {
        val view = holder.view ?: return
        view.hideLoading()
        view.showReportSuccess()
    }

    override fun shouldHandleError(response: ErrorResponse?): Boolean {
        holder.view?.hideLoading()
        return false
    }
}
