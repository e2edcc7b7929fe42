/*
 * Provider that builds a new HelpCenterUseCase on every get. It pulls the user repository and the
 * help-center request factory from their providers at that moment.
 */
package unnamed

import javax.inject.Provider

class ServiceFactory(val hcServiceProvider: Provider<RequestFactory2>, val userRepositoryProvider: Provider<UserRepository>): Provider<HelpCenterUseCase> {
    override fun get(): HelpCenterUseCase {
        val helpCenterService = hcServiceProvider.get()
        val userRepository = userRepositoryProvider.get()
        return HelpCenterUseCase(userRepository, helpCenterService)
    }
}
