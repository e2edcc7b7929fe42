package unnamed

import javax.inject.Provider

class OrderUseCaseFactory(
    private val orderRepositoryProvider: Provider<StatisticsRepository>
) : Provider<CodeListUseCase> {

    /**
     * Builds a new order code list task on each call over the provider's current repository.
     */
    override fun get(): CodeListUseCase {
        return CodeListUseCase(orderRepositoryProvider.get())
    }
}
