package unnamed

class CodeListUseCase(private val repository: StatisticsRepository) : UseCase<List<NamedIdItem>>() {
    /**
     * Must be set before the observable is created, or lateinit access throws.
     */
    lateinit var code: String

    override fun createObservable(): t77<List<NamedIdItem>> {
        return repository.fetchMenuCategories(code)
    }
}
