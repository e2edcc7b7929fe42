/*
 * Use case whose observable is the repository's fetchTodayOrders stream, typed as a list of
 * ScheduleSettings.
 */
package unnamed

class ListUseCase(
  private val repository:ShopRepository
) : UseCase<List<ScheduleSettings>>() {

    override fun buildObservable() = repository.fetchTodayOrders()
}
