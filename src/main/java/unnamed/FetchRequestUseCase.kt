/*
 * Use case that fetches order detail for request, a lateinit that must be set before the
 * observable is built.
 */
package unnamed

class FetchRequestUseCase(private val repository: OrderRemoteService) : UseCase<Any>() {
  lateinit var request: NotificationDismissRequest

  override fun buildObservable() = repository.fetchOrderDetail(request)


}
