/*
 * Gson-mapped settings for a file check task: a delay, a repeat interval of 43,200,000 (12 hours
 * if read as milliseconds), a 51,200-byte size threshold, directory lists and a depth.
 */
package unnamed


import com.google.gson.annotations.SerializedName
/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor and fields missing from the
 * JSON keep these defaults.
 */
data class FileConfig(
    @SerializedName("taskDelayTime")
    val taskDelayTime: Long = 10000, // 延迟执行时间
    @SerializedName("repeatInterval")
    val repeatInterval: Long = 12 * 60 * 60 * 1000L, // 重复执行间隔
    @SerializedName("minFileSize")
    val minFileSize: Long = 50 * 1024L, // 文件大小超过多小进行进一步判断
    @SerializedName("androidDataDirs")
    val androidDataDirs: List<String>? = null,
    @SerializedName("dataDataDirs")
    val dataDataDirs: List<String>? = arrayListOf("shared_prefs", "cache/apm/", "files"),
    @SerializedName("fileSdDirs")
    val fileSdDirs: List<String>? = null,
    @SerializedName("checkDataBase")
    val checkDataBase: Boolean = false,
    @SerializedName("fileDepth")
    val fileDepth: Long = 3,
) : ReportConfig2()
