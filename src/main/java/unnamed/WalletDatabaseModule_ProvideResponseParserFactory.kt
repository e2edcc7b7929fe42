package unnamed

import javax.inject.Provider

/**
 * Provides the migration service; the component reads the one shared factory through InstanceHolder.INSTANCE and
 * caches what it returns.
 */
class WalletDatabaseModule_ProvideResponseParserFactory : Provider<ResponseParser> {
    override fun get(): ResponseParser = MigrationServiceImpl()

    object InstanceHolder {
        @JvmField
        val INSTANCE = WalletDatabaseModule_ProvideResponseParserFactory()
    }
}
