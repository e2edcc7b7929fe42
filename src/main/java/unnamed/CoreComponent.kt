package unnamed

import android.app.Application
import com.dornelia.foody.nowmerchant.core.data.database.model.DaoMaster
import com.dornelia.foody.nowmerchant.core.data.database.model.DaoSession

/**
 * The application-wide objects, each built once on first use. The screen components read their
 * shared dependencies from here. The local database is
 * opened over the DAO session on first use.
 */
open class CoreComponent(override val application: Application) : AppComponent {

    private val dataCacheLazy = lazy { DataCache(application) }
    private val preferenceStoreLazy = lazy {
        PreferenceStore.Shared(application.getSharedPreferences(APP_PREFS_NAME, Application.MODE_PRIVATE))
    }
    private val printerSettingsLazy = lazy { PrinterSettings(application) }
    private val apiConnectionLazy = lazy { ApiConnection() }
    private val globalSettingsLazy = lazy { GlobalSettingsStore(application) }
    private val daoSessionLazy = lazy { DaoMaster(DatabaseOpenHelper(application).writableDb).newSession() }
    private val pushDatabaseLazy = lazy { PushDatabaseManager(daoSession()) }
    private val loginDataSourceLazy = lazy { LoginDataSource(userRepository) }
    /**
     * Builds the auto-print manager on the first dataStore() call; the application sets it when
     * it is created.
     */
    lateinit var autoPrintManagerFactory: () -> AutoPrintManager
    private val printManagerLazy = lazy { autoPrintManagerFactory() }
    private val summaryRepositoryLazy = lazy {
        SummaryRepositoryImpl(SummaryApiServiceImpl(), userRepository, globalSettingsLazy.value)
    }

    private val userRepositoryLazy = lazy { UserRepositoryImpl(AuthService(), dataCacheLazy.value) }

    override val userRepository: UserRepository
        get() = userRepositoryLazy.value

    private val walletDatabaseLazy = lazy { EntityDaoImpl(daoSession()) }

    val walletDatabaseManager: WalletDatabaseManager
        get() = walletDatabaseLazy.value

    private val trackerLazy = lazy { FirebaseTracker(application, dataCacheLazy.value) }

    override val categoryRepository: WalletActionListener
        get() = trackerLazy.value

    override val analyticsTracker: WalletActionListener
        get() = trackerLazy.value

    override val walletRepository: LoginDataSource
        get() = loginDataSourceLazy.value

    override val dataSource: PrinterSettings
        get() = printerSettingsLazy.value

    override val cacheManager: ApiConnection
        get() = apiConnectionLazy.value

    override val localStore: EntityDao
        get() = walletDatabaseManager

    override val configProvider: DataCache
        get() = dataCacheLazy.value

    override val crashReporter: GlobalSettingsStore
        get() = globalSettingsLazy.value

    fun application(): Application = application

    fun userRepository(): UserRepository = userRepository

    fun walletDatabaseManager(): WalletDatabaseManager = walletDatabaseManager

    override fun dataCache(): DataCache = dataCacheLazy.value

    fun preferenceStore(): PreferenceStore.Shared = preferenceStoreLazy.value

    fun printerSettings(): PrinterSettings = printerSettingsLazy.value

    fun apiConnection(): ApiConnection = apiConnectionLazy.value

    fun globalSettingsStore(): GlobalSettingsStore = globalSettingsLazy.value

    fun daoSession(): DaoSession = daoSessionLazy.value

    fun pushDatabaseManager(): PushDatabaseManager = pushDatabaseLazy.value

    fun dataStore(): AutoPrintManager = printManagerLazy.value

    fun globalSettingRepository(): LoginDataSource2 = summaryRepositoryLazy.value

    override val globalSettingRepository: LoginDataSource2
        get() = summaryRepositoryLazy.value

    companion object {
        const val APP_PREFS_NAME: String = "app_settings"
    }
}
