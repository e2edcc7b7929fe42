/*
 * Keeps one global app configuration in memory. It is seeded at construction from JSON saved in
 * shared preferences and replaced by fetching fresh JSON through a Retrofit ConfigApi. fetchConfig
 * wraps loadConfig and turns any thrown failure into a null result after logging it. On a
 * successful, non-empty payload, loadConfig parses it, swaps the cached config, persists the raw
 * JSON and calls onAction on each listener. Failure paths instead call showError on the listeners
 * that are ErrorCallback, and getConfig never returns null.
 */
package unnamed

import com.dornelia.foody.nowmerchant.core.config.data.AppGlobalConfig
import com.google.gson.GsonBuilder
import java.net.UnknownHostException
import java.security.InvalidParameterException
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Job

class AppConfigManager {
    /**
     * Callback queue shared by notifyError and loadConfig; its weakly consistent iterator lets
     * these loops run while other threads add or remove entries.
     */
    private val listeners = ConcurrentLinkedQueue<ActionCallback>()
    /**
     * Null until a config is parsed; getConfig substitutes DEFAULT_CONFIG for null.
     */
    private val cachedConfig = AtomicReference<AppGlobalConfig?>(null)
    private var syncJob: Job? = null

    private val gsonLazy = lazy { GsonBuilder().create() }

    init {
        val prefCache = PreferencesCache.getSharedPreferences("App_Config")
        val cache = prefCache.getString("Config_Json_String", null)
        AppLogger.logDebug(TAG, ConfigsInitLogMessage(cache))
        // A corrupt stored string leaves the cache empty instead of failing construction, and a
        // missing one makes Gson return null.
        val info = try {
            gsonLazy.value.fromJson(cache, AppGlobalConfig::class.java)
        } catch (ex: Throwable) {
            null
        }

        if (info != null) {
            cachedConfig.compareAndSet(null, info)
        }
    }

    suspend fun fetchConfig(domain: String?, appType: Int, buildNumber: Int, versionName: String?): ConfigsResponse? {
        return try {
            // Invalid-domain, missing-service and network exceptions from loadConfig all become a
            // null return; only UnknownHostException is also reported to ErrorLogger.
            return loadConfig(domain, appType, buildNumber, versionName)
        } catch (t: Throwable) {
            AppLogger.logInfo(TAG, ExceptionMessageSupplier(t))
            if (t is UnknownHostException) ErrorLogger.logException(t)
            return null
        }
    }

    fun getConfig(): AppGlobalConfig {
        return cachedConfig.get() ?: DEFAULT_CONFIG
    }

    /**
     * Passes errorCode and msg, with null turned into an empty string, only to listeners that
     * implement ErrorCallback.
     */
    fun notifyError(errorCode: Int, msg: String?) {
        for (cb in listeners) {
            if (cb is ErrorCallback) {
                cb.showError(errorCode, msg ?: "")
            }
        }
    }

    /**
     * Blocks the calling thread through execute(). It returns the raw body even when that body
     * reports failure, so a non-null result does not mean the cache changed.
     */
    fun loadConfig(domain: String?, appType: Int, buildNumber: Int, versionName: String?): ConfigsResponse? {
        if (domain.isNullOrEmpty()) {
            AppLogger.logInfo(TAG, RequestConfigsErrorLambda("Domain is empty"))
            throw InvalidParameterException("Domain is empty")
        }

        val service = RetrofitManager.getOrCreateRetrofit(domain).create(ConfigApi::class.java)

        if (service == null) {
            AppLogger.logInfo(TAG, RequestConfigsErrorLog("missing api service"))
            throw IllegalStateException("missing api service")
        }

        AppLogger.logDebug(TAG, RequestConfigsLogMessage(domain, buildNumber, versionName ?: ""))

        val response = service.getConfigs(appType, buildNumber, versionName ?: "").execute()
        val responseBody = response.body()

        // A missing body is reported as -200. A body whose code is null or non-zero forwards that
        // code, or -1 for null, with its msg. All of these cases still fall through to return the
        // body.
        if (responseBody == null) {
            val message = "empty http response body"
            AppLogger.logInfo(TAG, HandleConfigsErrorLog(message))
            notifyError(-200, message)
        } else if (responseBody.code == null || responseBody.code != 0) {
            AppLogger.logInfo(TAG, ConfigsFailureLogMessage(responseBody))
            notifyError(responseBody.code ?: -1, responseBody.msg)
        } else {
            val data = responseBody.data

            // A success code with null or empty data is reported like a missing body, as -200.
            if (data.isNullOrEmpty()) {
                val message = "empty http response body"
                AppLogger.logInfo(TAG, ResponseOkLogFunction(message))
                notifyError(-200, message)
            } else {
                val config = try {
                    AppLogger.logDebug(TAG, LogResponseMessage(data))
                    gsonLazy.value.fromJson(data, AppGlobalConfig::class.java)
                } catch (ex: Exception) {
                    val message = "JsonSyntaxException while parsing Json data:$ex"
                    AppLogger.logInfo(TAG, ResponseErrorMessage(message))
                    notifyError(-200, message)
                    ErrorLogger.logException(ex)
                    // The early return leaves the cache, the stored JSON and the onAction
                    // listeners untouched.
                    return responseBody
                }

                // If parsing yields null, the old cache stays, but the raw data is still saved and
                // the listeners still notified below.
                if (config != null) {
                    cachedConfig.set(config)
                    AppLogger.logDebug(TAG, GlobalConfigLogger)
                }

                // Saving the raw JSON lets the next instance's init restore this config; apply()
                // writes in the background.
                val prefCache = PreferencesCache.getSharedPreferences("App_Config")
                prefCache.edit()
                    .putString("Config_Json_String", data).apply()
                AppLogger.logDebug(TAG, EditApplyLogSupplier)

                for (cb in listeners) {
                    cb.onAction()
                }
            }
        }

        return responseBody
    }

    companion object {
        private const val TAG = "AppConfigManager"
        /**
         * Returned by getConfig while nothing is cached, so callers always receive a config.
         */
        private val DEFAULT_CONFIG = AppGlobalConfig()
    }

}
