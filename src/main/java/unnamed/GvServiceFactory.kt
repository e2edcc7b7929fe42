package unnamed

import javax.inject.Provider

internal class GvServiceFactory(
    private val errorMapperProvider: Provider<ErrorMapper2>,
    private val userRepositoryProvider: Provider<UserRepository>
) : Provider<ResultSource> {

    /**
     * Builds a new device info source on each call from both providers' current values.
     */
    override fun get(): ResultSource {
        return DeviceInfoFetcher(userRepositoryProvider.get(), errorMapperProvider.get())
    }
}
