/*
 * A Provider that builds a new TokenAuthServiceImpl on each get(), from fresh values of both
 * injected providers.
 */
package unnamed

import javax.inject.Provider

class DebugPresenterFactory constructor(
        private val reportApiProvider: Provider<ReportApi>,
        private val userRepositoryProvider: Provider<UserRepository>
) : Provider<TokenAuthServiceImpl> {
    override fun get(): TokenAuthServiceImpl {
        return TokenAuthServiceImpl(reportApiProvider.get(), userRepositoryProvider.get())
    }
}
