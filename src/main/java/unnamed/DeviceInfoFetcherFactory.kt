/*
 * Builds a new DeviceInfoFetcher on every get call, taking the repository and the ErrorMapper2
 * from their providers at that moment.
 */
package unnamed

import javax.inject.Provider

internal class DeviceInfoFetcherFactory(
    private val serviceProvider: Provider<ErrorMapper2>,
    private val userRepository: Provider<UserRepository>
) : Provider<DeviceInfoFetcher> {

    override fun get(): DeviceInfoFetcher {
        val service = serviceProvider.get()
        val repository = userRepository.get()
        return DeviceInfoFetcher(repository, service)
    }

}
