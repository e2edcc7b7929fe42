/*
 * Builds an ApmReportManager event listener from the given key and optional secret.
 */
package unnamed

class AuthRequestBuilder(private val authKey: String, private val secret: String?) : ReporterBuilder {
    override fun build(): ApmEventListener {
        return ApmReportManager(authKey, secret)
    }
}
