/*
 * Captures the config-fetch arguments, so a later suspend call to invoke() passes them unchanged
 * to fetchConfig.
 */
package unnamed

class DomainRegistrationLambda(
    private val configManager: AppConfigManager,
    private val domain: String,
    private val appId: Int,
    private val platform: Int,
    private val appVersion: String
) {
    suspend operator fun invoke() {
        configManager.fetchConfig(domain, appId, platform, appVersion)
    }
}
