package unnamed

import javax.inject.Provider

class ReplyUseCaseFactory(
    private val reportServiceProvider: Provider<OrderReportApi>,
    private val userRepositoryProvider: Provider<UserRepository>
) : Provider<MerchantApi2> {

    /**
     * Builds a new report repository on each call from both providers' current values.
     */
    override fun get(): MerchantApi2 {
        return ReportRepositoryImpl(reportServiceProvider.get(), userRepositoryProvider.get())
    }
}
