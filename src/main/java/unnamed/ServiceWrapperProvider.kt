/*
 * Each get() wraps a fresh NotifyApi from the provider in a new RemoteDataSource.
 */
package unnamed

import javax.inject.Provider

class ServiceWrapperProvider(val provider: Provider<NotifyApi>) : Provider<Any> {
    override fun get(): Any {
        val notifyApi = provider.get()
        return RemoteDataSource(notifyApi)
    }
}
