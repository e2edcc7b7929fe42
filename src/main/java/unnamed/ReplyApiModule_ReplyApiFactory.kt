package unnamed

import javax.inject.Provider

/**
 * Provides the account binding API; the component reads the one shared factory through InstanceHolder.INSTANCE and
 * caches what it returns.
 */
class ReplyApiModule_ReplyApiFactory : Provider<ReplyApi> {
    override fun get(): ReplyApi = ShopeeRequestServiceImpl()

    object InstanceHolder {
        @JvmField
        val INSTANCE = ReplyApiModule_ReplyApiFactory()
    }
}
