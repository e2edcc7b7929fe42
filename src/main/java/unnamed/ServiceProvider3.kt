/*
 * Builds a new SessionProviderImpl on each get, from fresh values of both providers.
 */
package unnamed


import javax.inject.Provider
class ServiceProvider3(
    private val serviceProvider: Provider<DetailFactory>,
    private val repositoryProvider: Provider<ContentRepository>
) : Provider<SessionProviderImpl> {
    override fun get(): SessionProviderImpl =
        SessionProviderImpl(serviceProvider.get(), repositoryProvider.get())
}
