package unnamed

class RepositoryProvider(private val serviceProvider: ij7<OrderReportApi>,
                         private val userRepositoryProvider: ij7<UserRepository>) :
        ij7<IReportRepository> {
	/**
	 * Each call builds a new repository from fresh provider lookups.
	 */
	override fun get(): IReportRepository {
		return ReportRepositoryImpl(serviceProvider.get(), userRepositoryProvider.get())
	}
}
