/*
 * Supplies a fixed log message reporting a null device id during sampling.
 */
package unnamed

object DeviceIdNullMessage: () -> String {

  override fun invoke(): String {
    return "[matchDeviceSampling] deviceId is null"
  }

}
