package unnamed

class ParamListUseCase(val repository: StatisticsRepository) : UseCase<List<OrderTimeInfo>>() {
    /**
     * This must be assigned before buildRequest runs, or lateinit access throws.
     */
    lateinit var param: RestaurantPageRequest

    override fun buildRequest(): t77<List<OrderTimeInfo>> = repository.fetchServices(param)
}
