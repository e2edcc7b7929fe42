package unnamed

import javax.inject.Provider

class VerifyUseCaseFactory(
    private val userRepositoryProvider: Provider<UserRepository>
) : Provider<VerifyPhoneUseCase> {

    /**
     * Builds a new phone verification task on each call over the provider's current user repository.
     */
    override fun get(): VerifyPhoneUseCase {
        return VerifyPhoneUseCase(userRepositoryProvider.get())
    }
}
