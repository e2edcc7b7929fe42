package unnamed
import okhttp3.Interceptor
import okhttp3.Response

import okhttp3.Response
import okhttp3.Interceptor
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

/**
 * Records each call's request, response and error into its tracked process, updates quality stats,
 * then finishes the process on the IO dispatcher.
 */
class NetQualityInterceptor(
    val processManager: NetProcessManager,
    val returnCodeParser: ReturnCodeParser,
) : Interceptor {

  @Throws(IOException::class)
  override fun intercept(chain: Interceptor.Chain): Response {
    val response: Response
    try {
      // Here and in recordCall the chain must be a RealInterceptorChain and its call an
      // OkHttpCall.
      val request = (chain as RealInterceptorChain).request
      response = chain.proceed(request)
      recordCall(chain, response, null)
    } catch (th: Exception) {
      // The call is recorded before rethrowing, so the caller still receives the original
      // exception.
      recordCall(chain, null, th)
      throw th
    }
    return response
  }

  fun recordCall(chain: Interceptor.Chain, response: Response?, e: Exception?) {
    val chain2 = chain as RealInterceptorChain
    val call = chain2.call
    val okHttpCall = call as OkHttpCall
    val request = okHttpCall.request
    // Calls with no tracked process are skipped entirely, including the quality stats.
    val process = processManager.getProcessByRequest(call) ?: return
    val okHttpAdapter = OkHttpAdapterHolder.getOkHttpAdapter()
    process.setRequestHeader(okHttpAdapter.headers(request).toMultimap())
    process.setRequestBody(
        try {
          // Any failure while copying the request body records a null body instead of failing the
          // call.
          val buffer = Buffer()
          OkHttpAdapterHolder.getOkHttpAdapter().body(request)?.writeTo(buffer)
          buffer.readUtf8()
        } catch (e2: Exception) {
          null
        })
    process.setResponseHeader(
        response?.let {
          OkHttpAdapterHolder.getOkHttpAdapter().headers(response)?.toMultimap()
        })
    // Only JSON bodies are copied; other content types are recorded by their type
    process.setResponseBody(
        response?.let {
          OkHttpAdapterHolder.getOkHttpAdapter().body(response)?.let { body ->
            val type = OkHttpAdapterHolder.getOkHttpAdapter().type(body.contentType())
            val subType = OkHttpAdapterHolder.getOkHttpAdapter().subType(body.contentType())
            if (!"application".equals(type, true) || !"json".equals(subType, true)) {
              "[cancel parse by type:$type subType:$subType]"
            } else {
              val peeked =
                  try {
                    // Peeking leaves the caller's body readable. Long.MAX_VALUE puts no size limit
                    // on the copy.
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
        })
    if (e != null) {
      val st = StringWriter()
      // The full stack trace is stored as text.
      e.printStackTrace(PrintWriter(st))
      process.setExceptionStack(st.toString())
    }
    if (NetQualityManager.initialized) {
      val recorder = NetQualityManager.instance.getRecorder()
      var url = process.getRecord().getUrl()
      val apiName = process.getRecord().getApiName()
      // Network-level failures count against the quality stats, anything else counts as success
      val success =
          e == null ||
              !(e is ConnectException ||
                  e is NoRouteToHostException ||
                  e is SocketException ||
                  e is SocketTimeoutException ||
                  e is UnknownHostException ||
                  e is SSLException)
      recorder.globalStat.record(success)
      val apiBanned =
          if (!apiName.isNullOrEmpty()) {
            val stat =
                synchronized(recorder.apiStats) {
                  recorder.apiStats.getOrPut(apiName) { QualityStat() }
                }
            stat.record(success)
            recorder.isBanned(stat)
          } else {
            false
          }
      val hostBanned =
          if (!url.isNullOrEmpty()) {
            // Host stats are keyed by host, so calls to different paths on one host share a stat.
            // If parsing fails, the whole URL string is the key.
            try {
              val host = URL(url).host
              if (host != null) {
                url = host
              }
            } catch (e1: Exception) {
            }
            val stat =
                synchronized(recorder.hostStats) {
                  recorder.hostStats.getOrPut(url) { QualityStat() }
                }
            stat.record(success)
            recorder.isBanned(stat)
          } else {
            false
          }
      // failureCount counts consecutive failures. Any success resets it to 0. A failure on a
      // banned api or host leaves it unchanged.
      if (success) {
        recorder.failureCount.set(0)
      } else if (!apiBanned && !hostBanned) {
        recorder.failureCount.incrementAndGet()
      } else if (HamsterLog.level >= HamsterLogState.DEBUG.value) {
        HamsterLog.logger.debug("NetRequestRecorder", "[feedback] $url|$apiName was baned")
      }
    } else {
      HamsterLog.warn("NetQualityManager", "call before init")
    }
    process.setReadTimeout(chain2.readTimeout)
    process.setWriteTimeout(chain2.writeTimeout)
    process.setConnectTimeout(chain2.connectTimeout)
    // Converts nanoseconds to milliseconds, e.g. 30,000,000,000 ns gives 30000 ms.
    process.setCallTimeout(okHttpCall.transmitter.timeout.timeoutNanos / 1000000)
    // Return-code parsing runs off the calling thread. processed is set before finishProcess
    // receives the process.
    GlobalScope.launch(DispatcherHolder.ioDispatcher) {
      val body = process.getResponseBody()
      body?.let {
        process.getRecord().setReturnCode(returnCodeParser.parse(it))
      }
      process.processed = true
      processManager.finishProcess(process)
    }
  }
}
