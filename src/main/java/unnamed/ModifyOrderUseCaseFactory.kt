package unnamed

import javax.inject.Provider

class ModifyOrderUseCaseFactory(
    private val orderRepositoryProvider: Provider<StatisticsRepository>
) : Provider<ModifyOrderUseCase> {

    /**
     * Builds a new order update task on each call over the provider's current repository.
     */
    override fun get(): ModifyOrderUseCase {
        return ModifyOrderUseCase(orderRepositoryProvider.get())
    }
}
