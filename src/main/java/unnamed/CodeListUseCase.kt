/*
 * Emits the repository's menu categories for code, which must be assigned before createObservable
 * runs.
 */
package unnamed


import io.reactivex.Observable
class CodeListUseCase(private val repository: StatisticsRepository) : UseCase<List<NamedIdItem>>() {
    lateinit var code: String

    override fun createObservable(): Observable<out List<NamedIdItem>> {
        return repository.fetchMenuCategories(code)
    }
}
