/*
 * Builds a new VoucherRepositoryImpl on each get() call, first pulling a UserRepository and an
 * ApiRequestCreator from the injected providers.
 */
package unnamed


import javax.inject.Provider
class ServiceProvider2(@JvmField val userRepositoryProvider: Provider<UserRepository>,
                       @JvmField val serviceProvider: Provider<ApiRequestCreator>) : Provider<Any> {


    override fun get(): Any {
        val userRepository = userRepositoryProvider.get()
        val service = serviceProvider.get()
        return VoucherRepositoryImpl(service, userRepository)
    }


}
