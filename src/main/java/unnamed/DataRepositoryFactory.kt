package unnamed

class DataRepositoryFactory(private val apiProvider: ij7<RestaurantApi2>,
                            private val userRepositoryProvider: ij7<UserRepository>,
                            private val dataCacheProvider: ij7<DataCache>) : ij7<Any> {
    /**
     * Each call builds a new RatingRepositoryImpl, and nothing is cached here.
     */
    override fun get(): Any {
        return RatingRepositoryImpl(apiProvider.get(), userRepositoryProvider.get(), dataCacheProvider.get())
    }
}
