/*
 * Dagger-style provider that builds a new ReportRepositoryImpl on each get(), taking its two
 * dependencies from the injected providers.
 */
package unnamed


import javax.inject.Provider
class RepositoryProvider(private val serviceProvider: Provider<OrderReportApi>,
                         private val userRepositoryProvider: Provider<UserRepository>) :
        Provider<MerchantApi2> {
	override fun get(): MerchantApi2 {
		return ReportRepositoryImpl(serviceProvider.get(), userRepositoryProvider.get())
	}
}
