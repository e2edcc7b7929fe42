package unnamed

import android.app.Application

/**
 * Read-only accessors for shared dependencies; the implementer decides whether repeated reads
 * return one instance.
 */
interface AppComponent {
    val application: Application

    val userRepository: UserRepository

    val walletRepository: LoginDataSource

    val categoryRepository: WalletActionListener

    val dataSource: PrinterSettings

    val cacheManager: ApiConnection

    val localStore: EntityDao

    val configProvider: DataCache

    /**
     * The signed-in user's session, kept by the config cache.
     */
    fun getUserSession(): UserSession = configProvider

    /**
     * The config cache, as the menu screens read it.
     */
    fun dataCache(): DataCache = configProvider

    val analyticsTracker: WalletActionListener

    val crashReporter: GlobalSettingsStore

    val globalSettingRepository: LoginDataSource2
}
