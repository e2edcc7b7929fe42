/*
 * Writes a JSON report to a text file in the named cache, holding a timestamp, Build device fields
 * and the manifest serialized with Gson. If the file cannot be created, the error is logged and
 * nothing is written. If the manifest fails to serialize, its content is written as JSON null.
 */
package unnamed

import com.google.gson.JsonObject

import android.os.Build
import com.dalveren.hamster.base.log.HamsterLog
import com.dalveren.hamster.base.log.HamsterLogState
import java.io.File

fun saveDeviceInfo(cacheName: String, manifest: HamsterManifest) {
    val cacheDir = CacheManager.createCache(cacheName)
    val fileName = cacheName
    val reportFile = runCatching {
        val filePath = cacheDir.buildFilePath(
            fileName,
            "txt",
            true
        )
        File(filePath).also { it.ensureFileExist() }
    }.getOrElse {
        // Logs only when the log level is at least DEBUG.
        if (HamsterLog.level >= HamsterLogState.DEBUG.value) {
            HamsterLog.logger.debug("safelyCreate", it.message.toString())
        }
        null
    }
    reportFile?.let { file ->
        file.safelyWrite { writer ->
            val json = JsonObject()
            json.appendParam("time", CacheManager.DateFormats.fileNameFormat.now())
            val deviceInfo = JsonObject()
            deviceInfo.appendParam("os", Build.VERSION.RELEASE)
            deviceInfo.appendParam("model", Build.MODEL)
            deviceInfo.appendParam("brand", Build.BRAND)
            deviceInfo.appendParam("manufacturer", Build.MANUFACTURER)
            deviceInfo.appendParam("device", Build.DEVICE)
            json.members.put("deviceInfo", deviceInfo)
            val gson = GsonProvider.gson
            val content = try {
                gson.toJsonObj(manifest)
            } catch (e: Throwable) {
                HamsterLog.error("GsonExtension", "[safelyMap] error:", e)
                null
            }
            json.members.put("content", content ?: JsonNull.INSTANCE)
            // The whole object is written with defaultGson, not with the gson used for the
            // manifest.
            writer.append(GsonProvider.defaultGson.toJson(json))
        }
    }
}
