/*
 * OkHttp interceptor that runs after each call returns or throws an Exception. It fills the
 * NetProcessManager's record for that call with headers, bodies, timeouts and any stack trace, and
 * it updates NetQualityManager's success stats. Stats are kept overall, per full URL and per host,
 * alongside a shared consecutive-failure counter. The record is finished on an IO coroutine, where
 * ReturnCodeParser reads the stored body before reportAndRemove receives the record.
 */
package unnamed
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer

import com.dalveren.hamster.base.log.HamsterLog
import com.dalveren.hamster.base.log.HamsterLogState
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.io.IOException
import java.io.PrintWriter
import java.io.StringWriter
import java.net.ConnectException
import java.net.NoRouteToHostException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.URL
import java.net.UnknownHostException
import javax.net.ssl.SSLException

class NetQualityInterceptor(
    val processManager: NetProcessManager,
    val returnCodeParser: ReturnCodeParser,
) : Interceptor {

  /**
   * Records the call whether proceed returns or throws an Exception, then rethrows so callers
   * still see the original failure.
   */
  @Throws(IOException::class)
  override fun intercept(chain: Interceptor.Chain): Response {
    val response: Response
    try {
      val request = chain.request()
      response = chain.proceed(request)
      recordCall(chain, response, null)
    } catch (th: Exception) {
      recordCall(chain, null, th)
      throw th
    }
    return response
  }

  fun recordCall(chain: Interceptor.Chain, response: Response?, e: Exception?) {
    val call = chain.call()
    val request = call.request()
    // Calls the manager does not track are skipped entirely, so nothing is recorded or counted for
    // them.
    val process = processManager.getProcessByRequest(call) ?: return
    val okHttpAdapter = OkHttpAdapterHolder.okHttpAdapter
    process.requestHeader = okHttpAdapter.headers(request)?.toMultimap()
    // A request body that fails to serialize is stored as null rather than aborting the record.
    process.requestBody =
        try {
          val buffer = Buffer()
          OkHttpAdapterHolder.okHttpAdapter.body(request)?.writeTo(buffer)
          buffer.readUtf8()
        } catch (e2: Exception) {
          null
        }
    process.responseHeader =
        response?.let {
          OkHttpAdapterHolder.okHttpAdapter.headers(response)?.toMultimap()
        }
    // Only JSON bodies are copied; other content types are recorded by their type
    process.responseBody =
        response?.let {
          OkHttpAdapterHolder.okHttpAdapter.body(response)?.let { body ->
            val type = OkHttpAdapterHolder.okHttpAdapter.type(body.contentType())
            val subType = OkHttpAdapterHolder.okHttpAdapter.subType(body.contentType())
            if (!"application".equals(type, true) || !"json".equals(subType, true)) {
              "[cancel parse by type:$type subType:$subType]"
            } else {
              val peeked =
                  try {
                    // peekBody copies the body into memory without consuming it, so the caller can
                    // still read the real response; Long.MAX_VALUE means there is no size cap.
                    response.peekBody(Long.MAX_VALUE)
                  } catch (e1: IOException) {
                    HamsterLog.error(
                        "NetProcessInterceptor", "[copyResponseBody] error: ${e1.message}")
                    null
                  }
              peeked?.let {
                try {
                  it.source().readUtf8()
                } catch (e1: Exception) {
                  null
                }
              }
            }
          }
        }
    if (e != null) {
      val st = StringWriter()
      e.printStackTrace(PrintWriter(st))
      process.exceptionStack = st.toString()
    }
    if (NetQualityManager.initialized) {
      val recorder = NetQualityManager.getSpeedMonitor()
      // url starts as the full request URL and is replaced by its host below when parsing
      // succeeds. A malformed URL keeps the full string as the host key.
      var url = process.netInfo.url
      val apiName = process.netInfo.url
      // Network-level failures count against the quality stats, anything else counts as success
      val success =
          e == null ||
              !(e is ConnectException ||
                  e is NoRouteToHostException ||
                  e is SocketException ||
                  e is SocketTimeoutException ||
                  e is UnknownHostException ||
                  e is SSLException)
      // For example, a SocketTimeoutException counts as a failure, while a plain IOException
      // counts as a success.
      recorder.totalStats.recordResult(success)
      val apiBanned =
          if (!apiName.isNullOrEmpty()) {
            val stat =
                synchronized(recorder.ipStats) {
                  recorder.ipStats.getOrPut(apiName) { RequestStats() }
                }
            stat.recordResult(success)
            recorder.shouldBlock(stat)
          } else {
            false
          }
      val hostBanned =
          if (!url.isNullOrEmpty()) {
            try {
              val host = URL(url).host
              if (host != null) {
                url = host
              }
            } catch (e1: Exception) {
            }
            val stat =
                synchronized(recorder.hostStats) {
                  recorder.hostStats.getOrPut(url) { RequestStats() }
                }
            stat.recordResult(success)
            recorder.shouldBlock(stat)
          } else {
            false
          }
      // The consecutive-failure count resets on any success. It grows only when neither the URL
      // stat nor the host stat is blocked, so failures on a blocked key leave it unchanged.
      if (success) {
        recorder.weightConsecutiveFail.set(0)
      } else if (!apiBanned && !hostBanned) {
        recorder.weightConsecutiveFail.incrementAndGet()
      } else if (HamsterLog.level >= HamsterLogState.DEBUG.value) {
        HamsterLog.logger.debug("NetRequestRecorder", "[feedback] $url|$apiName was baned")
      }
    } else {
      HamsterLog.warn("NetQualityManager", "call before init")
    }
    process.readTimeout = chain.readTimeoutMillis().toLong()
    process.writeTimeout = chain.writeTimeoutMillis().toLong()
    process.connectTimeout = chain.connectTimeoutMillis().toLong()
    // The call timeout is converted from nanoseconds, so 10,000,000,000 ns gives 10,000 ms.
    process.callTimeout = call.timeout().timeoutNanos() / 1000000
    // Return-code parsing runs off the calling thread. processed is set before reportAndRemove
    // receives the process.
    GlobalScope.launch(HamsterDispatchers.ioDispatcher) {
      val body = process.responseBody
      body?.let {
        process.netInfo.returnCode = returnCodeParser.parse(it)
      }
      process.processed = true
      processManager.reportAndRemove(process)
    }
  }
}
