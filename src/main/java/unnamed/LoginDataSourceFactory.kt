package unnamed

import javax.inject.Provider

class LoginDataSourceFactory(
    private val userRepositoryProvider: Provider<UserRepository>
) : Provider<LoginDataSource> {

    /**
     * Builds a new account login task on each call over the provider's current user repository.
     */
    override fun get(): LoginDataSource {
        return LoginDataSource(userRepositoryProvider.get())
    }
}
