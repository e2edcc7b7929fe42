package unnamed

import com.dalveren.hamster.netquality.status.NetType
import java.util.concurrent.atomic.AtomicInteger

/**
 * The default id joins a per-process counter with the current millis, e.g. "r_7_<millis>", so two
 * requests in the same millisecond still differ.
 */
class NetRequestInfo(taskName: String, rid: String = "r_${mRequestId.incrementAndGet()}_${System.currentTimeMillis()}"):TaskRecord(taskName){
  @oi2("netQualityLevel")
  var netQualityLevel: String? = null

  @oi2("netBlock")
  var netBlock: Int = 0

  @oi2("urlParams")
  var urlParams: String? = null

  @oi2("sendBytes")
  var sendBytes: Long = 0

  @oi2("receiveBytes")
  var receiveBytes: Long = 0

  @oi2("errorCode")
  var errorCode: Int = 0

  @oi2("returnCode")
  var returnCode: Int? = null

  @oi2("ts")
  var ts: Long = 0

  // 是否超时导致的请求错误
  @oi2("timeoutError")
  var timeoutError: Int = 0

  // 标识是否由Push拉起
  @oi2("fromPush")
  var fromPush: Int = 0
    /**
     * Only code inside this class can set fromPush.
     */
    private set

  @oi2("requestId")
  val requestId: String = rid

  @oi2("url")
  var url: String? = ""

  @oi2("dstIp")
  var dstIp: String? = ""

  @oi2("netType")
  var netType: String = NetType.NONE.info

  /**
   * -1 marks a value never measured, kept apart from a real 0.
   */
  @oi2("statusCode")
  var statusCode: Int = -1

  @oi2("queueingCost")
  var queueingCost:Long = -1L

  @oi2("totalCost")
  var totalCost:Long = -1L

  @oi2("dnsCost")
  var dnsCost: Long = -1L

  @oi2("tcpCost")
  var tcpCost:Long = -1L

  @oi2("sslCost")
  var sslCost:Long = -1L

  @oi2("sendCost")
  var sendCost:Long = -1L

  @oi2("ttfbCost")
  var ttfbCost:Long = -1L

  @oi2("downloadCost")
  var downloadCost:Long = -1L

  @oi2("redirectCount")
  var redirectCount = -1

  @oi2("errorMsg")
  var errorMsg: String? = ""

  @oi2("errorCause")
  var errorCause: String? = ""

  @oi2("speedLevel")
  var speedLevel: Int = -1

  @oi2("signalLevel")
  var signalLevel: Int = -1

  @oi2("wifiLevel")
  var wifiLevel = -1

  companion object {
    /**
     * Clamps negatives to zero: -5 gives 0, 12 stays 12.
     */
    fun nonNegative(num: Long): Long {
      return Math.max(num, 0L)
    }

    /**
     * Shared by all instances; incremented once for every instance built with the default id.
     */
    val mRequestId = AtomicInteger(0)
  }

}
