package unnamed

import javax.inject.Provider

/**
 * Provides the notify API; the component reads the one shared factory through InstanceHolder.INSTANCE and
 * caches what it returns.
 */
class NotifyApiModule_ProvideNotifyApiFactory : Provider<NotifyApi> {
    override fun get(): NotifyApi = NotifyApiImpl()

    object InstanceHolder {
        @JvmField
        val INSTANCE = NotifyApiModule_ProvideNotifyApiFactory()
    }
}
