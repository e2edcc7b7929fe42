package unnamed


import javax.inject.Provider
class RepositoryProvider(private val serviceProvider: Provider<OrderReportApi>,
                         private val userRepositoryProvider: Provider<UserRepository>) :
        Provider<IReportRepository> {
	/**
	 * Each call builds a new repository from fresh provider lookups.
	 */
	override fun get(): IReportRepository {
		return ReportRepositoryImpl(serviceProvider.get(), userRepositoryProvider.get())
	}
}
