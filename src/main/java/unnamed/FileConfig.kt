package unnamed

/**
 * Defaults: repeatInterval 12*60*60*1000 = 43200000 ms, 12 hours; minFileSize 50*1024 = 51200
 * bytes; at most 3 levels of fileDepth.
 */
data class FileConfig(
    @oi2("taskDelayTime")
    val taskDelayTime: Long = 10000, // 延迟执行时间
    @oi2("repeatInterval")
    val repeatInterval: Long = 12 * 60 * 60 * 1000L, // 重复执行间隔
    @oi2("minFileSize")
    val minFileSize: Long = 50 * 1024L, // 文件大小超过多小进行进一步判断
    @oi2("androidDataDirs")
    val androidDataDirs: List<String>? = null,
    @oi2("dataDataDirs")
    val dataDataDirs: List<String>? = arrayListOf("shared_prefs", "cache/apm/", "files"),
    @oi2("fileSdDirs")
    val fileSdDirs: List<String>? = null,
    @oi2("checkDataBase")
    val checkDataBase: Boolean = false,
    @oi2("fileDepth")
    val fileDepth: Long = 3,
) : ReportConfig()
