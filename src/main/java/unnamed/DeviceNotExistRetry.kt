package unnamed

class DeviceNotExistRetry(private val mSubscribeTopicTask: SubscribeTopicTask) : d97<Throwable, t77<*>> {

  @Throws(Exception::class)
  override fun apply(t: Throwable): t77<*> {
    // Only the error_device_not_exist response continues through DeviceRegistrationSource and
    // TokenMapper5; any other throwable is re-emitted unchanged.
    return if (t is ApiResponse && (t.hasErrorCode("error_device_not_exist"))) {
      t77.create(DeviceRegistrationSource.INSTANCE)
          .observeOn(vi7.c)
          .flatMap(TokenMapper5(mSubscribeTopicTask))
    } else {
      t77.error<Any>(t)
    }
  }

}
