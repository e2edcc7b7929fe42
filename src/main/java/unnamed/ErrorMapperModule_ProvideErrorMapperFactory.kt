package unnamed

import javax.inject.Provider

/**
 * Provides the device info API; the component reads the one shared factory through InstanceHolder.INSTANCE and
 * caches what it returns.
 */
class ErrorMapperModule_ProvideErrorMapperFactory : Provider<ErrorMapper2> {
    override fun get(): ErrorMapper2 = DeviceRegistrationRequester()

    object InstanceHolder {
        @JvmField
        val INSTANCE = ErrorMapperModule_ProvideErrorMapperFactory()
    }
}
