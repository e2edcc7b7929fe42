package unnamed

import javax.inject.Provider

class DiscountFetchTaskFactory(
    private val orderApiServiceProvider: Provider<OrderApiService>
) : Provider<DiscountFetchTask> {

    /**
     * Builds a new discount task on each call over the provider's current service.
     */
    override fun get(): DiscountFetchTask {
        return DiscountFetchTask(orderApiServiceProvider.get())
    }
}
