/*
 * Gson-serialized record of one network request that adds to TaskRecord the traffic sizes,
 * timestamps, error and status codes, network type, signal levels and per-phase cost timings. Its
 * requestId is fixed at construction.
 */
package unnamed


import com.google.gson.annotations.SerializedName
import com.dalveren.hamster.netquality.status.NetType
import java.util.concurrent.atomic.AtomicInteger

/**
 * When rid is omitted, it is built from a process-wide counter and the current time, so the third
 * such instance gets "r_3_" plus the milliseconds. Passing rid leaves the counter unchanged.
 */
class NetRequestInfo(taskName: String, rid: String = "r_${mRequestId.incrementAndGet()}_${System.currentTimeMillis()}"):TaskRecord(taskName){
  @SerializedName("netQualityLevel")
  var netQualityLevel: String? = null

  @SerializedName("netBlock")
  var netBlock: Int = 0

  @SerializedName("urlParams")
  var urlParams: String? = null

  @SerializedName("sendBytes")
  var sendBytes: Long = 0

  @SerializedName("receiveBytes")
  var receiveBytes: Long = 0

  @SerializedName("errorCode")
  var errorCode: Int = 0

  @SerializedName("returnCode")
  var returnCode: Int? = null

  @SerializedName("ts")
  var ts: Long = 0

  @SerializedName("endTs")
  var endTs: Long = 0

  // 是否超时导致的请求错误
  @SerializedName("timeoutError")
  var timeoutError: Int = 0

  // 标识是否由Push拉起
  @SerializedName("fromPush")
  var fromPush: Int = 0
    private set

  @SerializedName("requestId")
  val requestId: String = rid

  @SerializedName("url")
  var url: String? = ""

  @SerializedName("dstIp")
  var dstIp: String? = ""

  @SerializedName("netType")
  var netType: String = NetType.NONE.info

  @SerializedName("statusCode")
  var statusCode: Int = -1

  /**
   * The cost, count and level fields start at -1, not 0, so an unset value stays distinct from a
   * measured zero.
   */
  @SerializedName("queueingCost")
  var queueingCost:Long = -1L

  @SerializedName("totalCost")
  var totalCost:Long = -1L

  @SerializedName("dnsCost")
  var dnsCost: Long = -1L

  @SerializedName("tcpCost")
  var tcpCost:Long = -1L

  @SerializedName("sslCost")
  var sslCost:Long = -1L

  @SerializedName("sendCost")
  var sendCost:Long = -1L

  @SerializedName("ttfbCost")
  var ttfbCost:Long = -1L

  @SerializedName("downloadCost")
  var downloadCost:Long = -1L

  @SerializedName("redirectCount")
  var redirectCount = -1

  @SerializedName("errorMsg")
  var errorMsg: String? = ""

  @SerializedName("errorCause")
  var errorCause: String? = ""

  @SerializedName("speedLevel")
  var speedLevel: Int = -1

  @SerializedName("signalLevel")
  var signalLevel: Int = -1

  @SerializedName("wifiLevel")
  var wifiLevel = -1

  companion object {
    /**
     * Clamps negatives to zero, so -1 becomes 0 and 250 stays 250.
     */
    fun nonNegative(num: Long): Long {
      return Math.max(num, 0L)
    }

    /**
     * Shared by every instance; it starts at 0, so the first generated id uses 1.
     */
    val mRequestId = AtomicInteger(0)
  }

}
