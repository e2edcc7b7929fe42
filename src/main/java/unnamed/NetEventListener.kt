/*
 * Records OkHttp call events into one NetRequestInfo per listener instance, then forwards each
 * event to the optional delegate. callStart splits the URL and registers a NetProcessInfo with
 * processManager. The connect, DNS, TLS, send and receive callbacks add their phase durations to
 * netInfo, measured against the start timestamps held in the fields. finishCallMetrics runs on
 * both callEnd and callFailed: it takes a bandwidth sample, stamps the totals and hands the
 * process to reportAndRemove. Durations use uptimeMillis, the bandwidth interval uses
 * elapsedRealtime, and ts/endTs use wall-clock time.
 */
package unnamed
import okhttp3.Request
import okhttp3.Response
import okhttp3.EventListener
import okhttp3.Call
import okhttp3.Connection
import okhttp3.Handshake
import okhttp3.internal.http2.ConnectionShutdownException
import okhttp3.internal.http2.StreamResetException

import android.net.TrafficStats
import android.os.SystemClock
import com.renbelia.android.okhttp3.adapter.IOkHttpAdapter
import com.facebook.network.connectionclass.ConnectionClassManager
import com.dalveren.hamster.base.log.HamsterLog
import com.dalveren.hamster.base.log.HamsterLogState
import java.io.IOException
import java.net.BindException
import java.net.ConnectException
import java.net.HttpRetryException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.NoRouteToHostException
import java.net.PortUnreachableException
import java.net.ProtocolException
import java.net.Proxy
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.net.UnknownServiceException
import java.util.concurrent.atomic.AtomicReference
import javax.net.ssl.SSLException
import javax.net.ssl.SSLHandshakeException
import javax.net.ssl.SSLKeyException
import javax.net.ssl.SSLProtocolException
import okhttp3.Protocol

class NetEventListener(
  val processManager: NetProcessManager,
  val urlParamsSplitter: UrlParamsSplitter?,
  val delegate: EventListener?
) : EventListener() {

  /**
   * Start marks from SystemClock.uptimeMillis(). Each is set by its *Start callback and read by
   * the matching *End callback, so an End that arrives without its Start measures from 0.
   */
  var callStartMs = 0L
  var dnsStartMs = 0L
  var connectStartMs = 0L
  var secureConnectStartMs = 0L
  var requestHeadersStartMs = 0L
  var requestBodyStartMs = 0L
  var requestEndMs = 0L
  var responseHeadersStartMs = 0L
  var responseBodyStartMs = 0L

  /**
   * Set by dnsStart, connectStart or requestHeadersStart. finishCallMetrics writes totals and
   * bandwidth only when a call reached the network, not when it failed before any I/O.
   */
  var hasNetworkStarted = false
  var dnsStarted = false
  var secureStarted = false

  override fun callEnd(call: Call) {
    finishCallMetrics(call)
    logEvent("callEnd")
    delegate?.callEnd(call)
  }

  override fun callFailed(call: Call, ioe: IOException) {
    netInfo.errorMsg = ioe.message
    netInfo.errorCause = ioe.cause?.message
    // Kotlin's when takes the first matching branch, so subclasses must come before their
    // supertypes. BindException, ConnectException, NoRouteToHostException and
    // PortUnreachableException extend SocketException, and the three SSL subtypes extend
    // SSLException. Moving a supertype earlier would hide their codes.
    netInfo.errorCode = when (ioe) {
      is BindException -> 17
      is ConnectException -> 1
      is NoRouteToHostException -> 3
      is PortUnreachableException -> 4
      is SocketException -> 6
      is HttpRetryException -> 2
      is ProtocolException -> 5
      is SocketTimeoutException -> 7
      is UnknownHostException -> 8
      is UnknownServiceException -> 9
      is StreamResetException -> 14
      is ConnectionShutdownException -> 15
      is SSLHandshakeException -> 11
      is SSLKeyException -> 13
      is SSLProtocolException -> 12
      is SSLException -> 10
      else -> 16
    }

    finishCallMetrics(call)
    logEvent("callFailed")
    delegate?.callFailed(call, ioe)
  }

  override fun callStart(call: Call) {
    val adapter: IOkHttpAdapter = OkHttpAdapterHolder.okHttpAdapter
    val url = adapter.url(call.request()).toString()
    callStartMs = SystemClock.uptimeMillis()
    netInfo.ts = System.currentTimeMillis()
    val state: Pair<String, String>?
    if (urlParamsSplitter == null) {
      state = null
    } else {
      state = urlParamsSplitter.splitUrl(url)
    }
    if (state != null) {
      netInfo.url = state.first
      netInfo.urlParams = state.second
    } else {
      val defaultSplit = defaultSplitter.splitUrl(url)
      if (defaultSplit != null) {
        netInfo.url = defaultSplit.first
        netInfo.urlParams = defaultSplit.second
      } else {
        netInfo.url = url
      }
    }

    // The process is keyed by the call's identity hash, so later callbacks and finishCallMetrics
    // can find it via getProcessByRequest.
    val process = NetProcessInfo(netInfo)
    val attemptCount = System.identityHashCode(call)
    process.attemptCount = attemptCount
    processManager.processes.put(attemptCount, process)

    logEvent("callStart: $url")
    delegate?.callStart(call)
  }

  override fun connectEnd(
    call: Call,
    inetSocketAddress: InetSocketAddress,
    proxy: Proxy,
    protocol: Protocol?
  ) {
    // With TLS, secureConnectStart has already added the TCP portion up to the handshake, so
    // adding here too would count the handshake as TCP time.
    if (!secureStarted) {
      // Costs are added rather than assigned, so several connect attempts within one call sum into
      // tcpCost.
      netInfo.tcpCost = NetRequestInfo.nonNegative(netInfo.tcpCost) + (SystemClock.uptimeMillis() - connectStartMs)
    }
    logEvent("connectEnd")
    delegate?.connectEnd(call, inetSocketAddress, proxy, protocol)
  }

  override fun connectFailed(
    call: Call,
    inetSocketAddress: InetSocketAddress,
    proxy: Proxy,
    protocol: Protocol?,
    ioe: IOException
  ) {
    if (!secureStarted) {
      netInfo.tcpCost = NetRequestInfo.nonNegative(netInfo.tcpCost) + (SystemClock.uptimeMillis() - connectStartMs)
    }
    logEvent("connectFailed")
    delegate?.connectFailed(call, inetSocketAddress, proxy, protocol, ioe)
  }

  override fun connectStart(
    call: Call,
    inetSocketAddress: InetSocketAddress,
    proxy: Proxy
  ) {
    hasNetworkStarted = true
    connectStartMs = SystemClock.uptimeMillis()

    logEvent("connectStart: addr=${inetSocketAddress.address.hostAddress}")
    delegate?.connectStart(call, inetSocketAddress, proxy)
  }

  override fun connectionAcquired(
    call: Call,
    connection: Connection
  ) {
    // The socket lookup may throw; on failure dstIp simply stays unset.
    try {
      netInfo.dstIp = connection.socket().inetAddress.hostAddress
    } catch (ex: Exception) {
    }
    // Incremented on every connection acquisition, including follow-up requests that reuse or open
    // a connection.
    netInfo.redirectCount++
    val process = processManager.getProcessByRequest(call)
    process?.retryEnabled = false
    // A pooled connection skips DNS, so queueing time runs up to acquisition; otherwise dnsStart
    // already set it.
    if (!dnsStarted) {
      netInfo.queueingCost = SystemClock.uptimeMillis() - callStartMs
    }

    logEvent("connectionAcquired")
    delegate?.connectionAcquired(call, connection)
  }

  override fun connectionReleased(
    call: Call,
    connection: Connection
  ) {
    logEvent("connectionReleased")
    delegate?.connectionReleased(call, connection)
  }

  override fun dnsEnd(
    call: Call,
    domainName: String,
    inetAddressList: List<InetAddress>
  ) {
    netInfo.dnsCost = NetRequestInfo.nonNegative(netInfo.dnsCost) + (SystemClock.uptimeMillis() - dnsStartMs)
    // Builds the address list only when AppContextHolder3 is initialized; every address gets a
    // trailing comma, so two addresses give "[a,b,]".
    if (AppContextHolder3.initialized) {
      val result = StringBuilder()
      for (addr in inetAddressList) {
        result.append(addr.hostAddress)
        result.append(",")
      }
      logEvent("dnsEnd: [$result]")
    }
    delegate?.dnsEnd(call, domainName, inetAddressList)
  }

  override fun dnsStart(call: Call, domainName: String) {
    hasNetworkStarted = true
    dnsStarted = true
    dnsStartMs = SystemClock.uptimeMillis()
    // Time from callStart until the first network step, DNS.
    netInfo.queueingCost = dnsStartMs - callStartMs

    logEvent("dnsStart: $domainName")
    delegate?.dnsStart(call, domainName)
  }

  override fun requestBodyEnd(call: Call, byteCount: Long) {
    requestEndMs = SystemClock.uptimeMillis()
    netInfo.sendBytes += byteCount
    // sendCost sums header and body write time, because requestHeadersEnd adds its own share.
    netInfo.sendCost = NetRequestInfo.nonNegative(netInfo.sendCost) + (requestEndMs - requestBodyStartMs)
    logEvent("requestBodyEnd")
    delegate?.requestBodyEnd(call, byteCount)
  }

  override fun requestBodyStart(call: Call) {
    requestBodyStartMs = SystemClock.uptimeMillis()
    logEvent("requestBodyStart")
    delegate?.requestBodyStart(call)
  }

  override fun requestHeadersEnd(call: Call, request: Request) {
    // Both header end and body end overwrite requestEndMs, so TTFB is measured from whichever
    // finished last.
    requestEndMs = SystemClock.uptimeMillis()
    // A null header set from the adapter counts as 0 bytes.
    netInfo.sendBytes += (OkHttpAdapterHolder.okHttpAdapter.headers(request)?.byteCount() ?: 0L)
    netInfo.sendCost = NetRequestInfo.nonNegative(netInfo.sendCost) + (requestEndMs - requestHeadersStartMs)
    logEvent("requestHeadersEnd")
    delegate?.requestHeadersEnd(call, request)
  }

  override fun requestHeadersStart(call: Call) {
    hasNetworkStarted = true
    requestHeadersStartMs = SystemClock.uptimeMillis()
    logEvent("requestHeadersStart")
    delegate?.requestHeadersStart(call)
  }

  override fun responseBodyEnd(call: Call, byteCount: Long) {
    netInfo.receiveBytes += byteCount
    netInfo.downloadCost = NetRequestInfo.nonNegative(netInfo.downloadCost) + (SystemClock.uptimeMillis() - responseBodyStartMs)
    logEvent("responseBodyEnd")
    delegate?.responseBodyEnd(call, byteCount)
  }

  override fun responseBodyStart(call: Call) {
    responseBodyStartMs = SystemClock.uptimeMillis()
    logEvent("responseBodyStart")
    delegate?.responseBodyStart(call)
  }

  override fun responseHeadersEnd(call: Call, response: Response) {
    netInfo.receiveBytes += (OkHttpAdapterHolder.okHttpAdapter.headers(response)?.byteCount() ?: 0L)
    netInfo.statusCode = OkHttpAdapterHolder.okHttpAdapter.code(response)
    // Header read time counts toward downloadCost; responseBodyEnd adds body time to the same
    // total.
    netInfo.downloadCost = NetRequestInfo.nonNegative(netInfo.downloadCost) + (SystemClock.uptimeMillis() - responseHeadersStartMs)
    logEvent("responseHeadersEnd")
    delegate?.responseHeadersEnd(call, response)
  }

  override fun responseHeadersStart(call: Call) {
    if (NetQualityManager.initialized) {
      val bandwidth = NetQualityManager.getBandwidth()
      // Marks the start of a bandwidth sample; finishCallMetrics closes it using the same
      // counters.
      if (bandwidth.firstSample) {
        bandwidth.startRxBytes = TrafficStats.getTotalRxBytes()
        bandwidth.startTime = SystemClock.elapsedRealtime()
      }
    } else {
      HamsterLog.warn("NetQualityManager", "call before init")
    }
    responseHeadersStartMs = SystemClock.uptimeMillis()
    // For example, request written at 1000 ms and headers starting at 1250 ms gives ttfbCost 250.
    netInfo.ttfbCost = responseHeadersStartMs - requestEndMs
    logEvent("responseHeadersStart")
    delegate?.responseHeadersStart(call)
  }

  override fun secureConnectEnd(call: Call, handshake: Handshake?) {
    // Measured from secureConnectStartMs, so it covers only the TLS handshake.
    netInfo.sslCost = NetRequestInfo.nonNegative(netInfo.sslCost) + (SystemClock.uptimeMillis() - secureConnectStartMs)
    if (AppContextHolder3.initialized) {
      val hs = StringBuilder()
      if (handshake != null) {
        hs.append(": ").append(handshake)
      }
      logEvent("secureConnectEnd$hs")
    }
    delegate?.secureConnectEnd(call, handshake)
  }

  override fun secureConnectStart(call: Call) {
    secureStarted = true
    secureConnectStartMs = SystemClock.uptimeMillis()
    // Closes the TCP portion at the start of the TLS handshake and sets secureStarted, so
    // connectEnd doesn't add it again.
    netInfo.tcpCost = NetRequestInfo.nonNegative(netInfo.tcpCost) + (secureConnectStartMs - connectStartMs)
    logEvent("secureConnectStart")
    delegate?.secureConnectStart(call)
  }

  fun logEvent(event: String) {
    // The log line is only formatted and written when the log level is DEBUG or higher; each line
    // carries the request id so interleaved calls can be told apart.
    if (HamsterLog.level >= HamsterLogState.DEBUG.value) {
      HamsterLog.logger.debug("NetEventListener", "[rid=${netInfo.requestId}] $event")
    }
  }

  fun finishCallMetrics(call: Call) {
    // No matching process, as when callStart never registered one, means nothing is reported.
    val process = processManager.getProcessByRequest(call)
    if (process != null) {
      if (hasNetworkStarted) {
        if (NetQualityManager.initialized) {
          val bandwidth = NetQualityManager.getBandwidth()
          if (bandwidth.firstSample) {
            val currentRxBytes = TrafficStats.getTotalRxBytes()
            // For example, startRxBytes 100000, current 150000 and 500 ms elapsed give
            // addBandwidth(50000, 500). The start values then move to now, so the next sample
            // begins here.
            val bytes = currentRxBytes - bandwidth.startRxBytes
            bandwidth.startRxBytes = currentRxBytes
            val currentTime = SystemClock.elapsedRealtime()
            val time = currentTime - bandwidth.startTime
            bandwidth.startTime = currentTime
            // Samples under 10 kbps or over a zero interval are dropped; a quality change is published
            // after five consecutive matching samples.
            ConnectionClassManager.getInstance().addBandwidth(bytes, time)
          }
        } else {
          HamsterLog.warn("NetQualityManager", "call before init")
        }

        netInfo.totalCost = SystemClock.uptimeMillis() - callStartMs
        netInfo.endTs = System.currentTimeMillis()
      }
      // retryEnabled, cleared in connectionAcquired, is turned back on before the process is
      // reported and removed.
      process.isRequestNetwork = hasNetworkStarted
      process.retryEnabled = true
      processManager.reportAndRemove(process)
    }
  }

  /**
   * Splits at the first '?'. "a/b?x=1" gives ("a/b", "x=1"), a trailing '?' gives empty params,
   * and a URL without '?' gives null.
   */
  class DefaultUrlSplitter : UrlParamsSplitter {
    override fun splitUrl(urlWithParams: String): Pair<String, String>? {
      val idx = urlWithParams.indexOf('?')
      return if (idx < 0) {
        null
      } else urlWithParams.substring(0, idx) to urlWithParams.substring(idx + 1)
    }
  }

  /**
   * Although declared after the methods, both properties are initialized during construction,
   * before any callback runs.
   */
  val netInfo = NetRequestInfo("okhttp")
  val defaultSplitter = DefaultUrlSplitter()
}
