package unnamed

import javax.inject.Provider

class GetOrderDetailUseCaseFactory(
    private val orderRepositoryProvider: Provider<StatisticsRepository>
) : Provider<GetOrderDetailUseCase> {

    /**
     * Builds a new order detail task on each call over the provider's current repository.
     */
    override fun get(): GetOrderDetailUseCase {
        return GetOrderDetailUseCase(orderRepositoryProvider.get())
    }
}
