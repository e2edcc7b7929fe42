package unnamed

import com.google.gson.JsonObject

/**
 * Posts the loaded user status as a USER_STATUS_CHANGE event.
 */
class UserManagerObserver(private val holder: ModuleHolder) : BaseCallback<JsonObject>() {
    override fun onData(value: JsonObject?) {
        RequestManager.getInstance().post(ResponseData(ResultEvent.USER_STATUS_CHANGE, value))
    }
}
