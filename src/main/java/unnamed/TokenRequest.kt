package unnamed

import com.dalveren.hamster.base.log.HamsterLog
import java.net.HttpURLConnection
import java.net.URL
import java.nio.charset.Charset

/**
 * Posts the signed login body to the auth url; a status of 400 or above goes to
 * configureConnection, any other to finishConnection.
 */
class TokenRequest(
    private val requestBody: String,
    url: URL,
    private val callback: HttpConnectionConfigurer?
) : Uploader(url) {
    override fun execute() {
        val headers = HashMap<String, String>()
        headers["Content-Type"] = "application/json"
        val connection: HttpURLConnection? = openConnection(headers)
        try {
            if (connection != null) {
                connection.outputStream.use {
                    it.write(requestBody.toByteArray(Charset.forName("utf-8")))
                }
                if (connection.responseCode >= 400) {
                    callback?.configureConnection(connection, this)
                } else {
                    callback?.finishConnection(connection)
                }
            }
        } catch (e: Exception) {
            HamsterLog.instance.logException("Auth", e)
        } finally {
            connection?.disconnect()
        }
    }
}
