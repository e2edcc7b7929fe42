package unnamed

import javax.inject.Provider

class FcmTokenUseCaseFactory(
    private val reportRepositoryProvider: Provider<ReportRepository>
) : Provider<FcmTokenUseCase> {

    /**
     * Builds a new device registration task on each call over the provider's current repository.
     */
    override fun get(): FcmTokenUseCase {
        return FcmTokenUseCase(reportRepositoryProvider.get())
    }
}
