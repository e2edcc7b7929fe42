package unnamed

import com.google.gson.Gson
import com.google.gson.JsonObject

/**
 * Turns a refused call's error into the code-and-message form the express presenters handle.
 */
class ErrorConverter {
    private val gson = Gson()

    fun convert(error: ErrorResponse): ErrorResponse2 {
        val json = JsonObject()
        json.addProperty("code", error.status)
        json.addProperty("error_message", error.errorMessage)
        return gson.fromJson(json, ErrorResponse2::class.java)
    }
}
