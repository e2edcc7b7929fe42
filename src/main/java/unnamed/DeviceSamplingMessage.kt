/*
 * On invoke, builds text such as "[matchDeviceSampling] 123 % 1000 < 50" from deviceIdHash and
 * sample.
 */
package unnamed

class DeviceSamplingMessage(
  val deviceIdHash: Int,
  val sample: Long
) : Function0<String> {

  override fun invoke(): String {
    val sb = StringBuilder()
    sb.append("[matchDeviceSampling] ")
    sb.append(deviceIdHash)
    sb.append(" % 1000 < ")
    sb.append(sample)
    return sb.toString()
  }
}
