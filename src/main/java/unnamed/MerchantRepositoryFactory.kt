/*
 * Provider that builds a new AccountBindingApiImpl on each get, pulling the user repository and
 * reply API from their own providers.
 */
package unnamed

import javax.inject.Provider

class MerchantRepositoryFactory(val userRepositoryProvider: Provider<UserRepository>,
                                val serviceProvider: Provider<ReplyApi>) : Provider<AccountBindingApiImpl> {

    override fun get(): AccountBindingApiImpl {
        return AccountBindingApiImpl(userRepository = userRepositoryProvider.get(), accountBindingService = serviceProvider.get())
    }
}
