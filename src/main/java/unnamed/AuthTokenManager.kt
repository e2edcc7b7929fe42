/*
 * Caches an auth token and, only when forced, sends a TokenRequest signed with a SHA-256 hex of
 * account, client id and timestamp, whose TokenCallback writes the new token back here.
 */
package unnamed

import java.net.URL
import java.security.MessageDigest

object AuthTokenManager {
	var lastRequestTime: Long = 0L
	var retryCount: Int = 0
	var token: String = ""

	fun fetchToken(forceUpdate: Boolean): String {
		if (!forceUpdate) return token
		// The window is 60 * 1000 * 10 ms, which is ten minutes; once that much time has passed,
		// the attempt count resets.
		if (System.currentTimeMillis() - lastRequestTime > 60 * 1000 * 10) {
			retryCount = 0
			lastRequestTime = System.currentTimeMillis()
		}
		// Counts 0 to 3 get through, so at most four requests go out per window.
		if (retryCount > 3) return token
		retryCount++

		val timestamp = System.currentTimeMillis()
		val account = HamsterContext.params.account ?: ""
		val clientId = ApmConfig.authKey
		val url = URL(ApmConfig.loginUrl)
		val timestampString =
			MessageDigest.getInstance("SHA-256").run {
				this.digest("$account$clientId$timestamp".toByteArray()).fold("") { str, it ->
					str + "%02x".format(it)
				}
			}
		val requestJsonString =
			RequestSignature()
				.apply {
					this.appName = HamsterContext.params.account ?: ""
					this.sign = timestampString
					this.timestamp = timestamp
				}
				.toJson()

		val configurer = TokenCallback()

		TokenRequest(requestJsonString, url, configurer).execute()
		return token
	}
}
