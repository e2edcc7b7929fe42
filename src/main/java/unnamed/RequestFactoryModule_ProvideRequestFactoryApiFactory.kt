package unnamed

import javax.inject.Provider

/**
 * Provides the help-centre request API; the component reads the one shared factory through InstanceHolder.INSTANCE and
 * caches what it returns.
 */
class RequestFactoryModule_ProvideRequestFactoryApiFactory : Provider<RequestFactory2> {
    override fun get(): RequestFactory2 = HelpCenterRequestFactory()

    object InstanceHolder {
        @JvmField
        val INSTANCE = RequestFactoryModule_ProvideRequestFactoryApiFactory()
    }
}
