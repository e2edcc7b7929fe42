/*
 * Uploads one log file to the configured server. It derives the file's date from its numeric name,
 * then sends the file and device fields as a multipart request on an IO coroutine. It logs the
 * outcome and signals finishSend; files whose names contain ".copy" are deleted after the attempt,
 * and others are kept.
 */
package unnamed

import java.io.File
import java.util.Date
import java.util.HashMap
import java.util.UUID
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

internal class LogFileSender(
    private val config: NetworkConfig,
    private val deviceInfo: AppInfo2?
) : BaseLogSender() {
    override fun sendLogFile(file: File) {
        val uploadFileName = file.name
        val index = uploadFileName.lastIndexOf(".")
        // Only names containing ".copy" lose everything from the last dot on, e.g. "12345.copy"
        // becomes "12345"; other names are used whole, so they must be bare digits.
        val cleanFileName =
            if (uploadFileName.contains(".copy") && index != -1) {
                uploadFileName.substring(
                    0,
                    index
                )
            } else {
                uploadFileName
            }
        // The log file name is its creation timestamp in milliseconds
        val timestamp = cleanFileName.toLong()
        // A formatting exception or a missing formatter yields null, which ends the send early
        // without uploading.
        val dateStr = try {
            DateFormats.dateFormatHolder.get()?.format(Date(timestamp))
        } catch (e: Exception) {
            null
        }
        if (dateStr == null) {
            AppLogger.logInfo("Log.SendLogRunnable", DateParseFailedMessage)
            finishSend()
            return
        }

        AppLogger.logWarn("Log.SendLogRunnable") {
            "find match log file[name=${file.name} date=$dateStr], start to send it to ${config.baseUrl}."
        }

        // execute() blocks, so the call runs on the IO dispatcher; finishSend is reached after
        // success, after every failure branch and after any caught exception.
        GlobalScope.launch(MainDispatchers.ioDispatcher) {
            try {
                // A null cacheStrategy or Retrofit instance is logged as a failure, not thrown.
                val retrofit = config.cacheStrategy?.getRetrofit(config.baseUrl)
                if (retrofit == null) {
                    AppLogger.logInfo("Log.SendLogRunnable", UploadLogFailureMessage2(dateStr))
                } else {
                    val result = retrofit.create(LogUploadApi::class.java).uploadLog(
                        buildFormFields(dateStr),
                        buildMultipartBody(file)
                    ).execute()

                    if (result.isSuccessful) {
                        val resultObject = result.body()
                        val code = resultObject?.code
                        val message = resultObject?.message
                        // Success needs both a 2xx HTTP response and a body code of 200; a missing
                        // body or code counts as failure.
                        if (code == null || code != 200) {
                            AppLogger.logInfo(
                                "Log.SendLogRunnable",
                                UploadLogFailureMessage(
                                    dateStr,
                                    code,
                                    message
                                )
                            )
                        } else {
                            AppLogger.logWarn("Log.SendLogRunnable", UploadSuccessMessage(dateStr))
                        }
                    } else {
                        AppLogger.logInfo("Log.SendLogRunnable", UploadLogFailedMessage(dateStr, result))
                    }
                }
            } catch (e: Exception) {
                AppLogger.logInfo("Log.SendLogRunnable", UploadErrorMessage(dateStr, e))
            }
            finishSend()
            // Only ".copy" files are removed, and only after finishSend.
            if (uploadFileName.contains(".copy")) {
                file.delete()
            }
        }
    }

    private fun buildFormFields(dateStr: String) = HashMap<String, String>().apply {
        put(
            "fileDate",
            dateStr
        )
        // Device fields are added only when deviceInfo is present; fileDate is always sent.
        deviceInfo?.run {
            put("appId", appId)
            put("unionId", unionId)
            put("deviceId", deviceId)
            put("buildVersion", buildVersion)
            put("appVersion", appVersion)
            put("platform", platform)
        }
    }

    private fun buildMultipartBody(file: File): RequestBody {
        // The whole file becomes a single form part with no part headers.
        val uploadBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        return MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addPart(uploadBody)
            .build()
    }

    private object DateParseFailedMessage : Function0<String> {
        override fun invoke() = "get date for logfile failed."
    }

}
