package unnamed


import io.reactivex.Observable
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
class DeviceNotExistRetry(private val mSubscribeTopicTask: FcmTopicUseCase) : Function<Throwable, Observable<*>> {

  @Throws(Exception::class)
  override fun apply(t: Throwable): Observable<*> {
    // Only the error_device_not_exist response continues through FcmTokenSource and
    // TokenMapper5; any other throwable is re-emitted unchanged.
    return if (t is ErrorResponse && (t.hasErrorCode("error_device_not_exist"))) {
      Observable.create(FcmTokenSource)
          .observeOn(Schedulers.io())
          .flatMap(TokenMapper5(mSubscribeTopicTask))
    } else {
      Observable.error<Any>(t)
    }
  }

}
