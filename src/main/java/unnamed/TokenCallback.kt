/*
 * Callback for the token connection. configureConnection reads the error stream as an ApiError and
 * logs its code and message, while finishConnection reads the input stream the same way and stores
 * its message as AuthTokenManager.token. Any read or parse failure is logged and leaves the token
 * unchanged.
 */
package unnamed

import com.dalveren.hamster.base.log.HamsterLog
import java.io.BufferedInputStream
import java.net.HttpURLConnection

class TokenCallback : HttpConnectionConfigurer {
	override fun configureConnection(connection: HttpURLConnection, uploader: Uploader?) {
		try {
			val stream = BufferedInputStream(connection.errorStream).use { isError ->
				StreamFileUtils.readString(isError)
			}
			val response = GsonProvider.gson.fromJson(stream, ApiError::class.java)
			val msg = "[dem_report] Get Token error, code: ${response.code}, message: ${response.message}"
			HamsterLog.instance.warn("Auth", msg)
		} catch (e: Exception) {
			HamsterLog.instance.logException("Auth", e)
		}
	}

	override fun finishConnection(connection: HttpURLConnection) {
		try {
			val stream = BufferedInputStream(connection.inputStream).use { isError ->
				StreamFileUtils.readString(isError)
			}
			// The token is carried in the message field of the success body, which is parsed with
			// the same ApiError shape.
			AuthTokenManager.token = GsonProvider.gson.fromJson(stream, ApiError::class.java).message
			HamsterLog.instance.info("Auth", "[dem_report] The token is updated")
		} catch (e: Exception) {
			HamsterLog.instance.logException("Auth", e)
		}
	}
}
