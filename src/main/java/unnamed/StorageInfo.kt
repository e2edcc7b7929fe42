package unnamed

import java.util.ArrayList

class StorageInfo : BaseMetricEvent("storage") {
    /**
     * The key is singular, "topFile", although the value is a list; "topDir" below is the same.
     */
    @field:JsonName("topFile")
    var topFiles: ArrayList<FileInfo>? = null

    @field:JsonName("topDir")
    var topDirs: ArrayList<FileInfo>? = null

    @field:JsonName("externalTotalSize")
    var externalTotalSize: Long = 0

    @field:JsonName("externalAvailSize")
    var externalAvailSize: Long = 0

    @field:JsonName("rootTotalSize")
    var rootTotalSize: Long = 0

    @field:JsonName("rootAvailSize")
    var rootAvailSize: Long = 0

    @field:JsonName("appUsedSize")
    var appUsedSize: Long = 0

    @field:JsonName("collectCost")
    var collectCost: Long = 0

    @field:JsonName("lastAppUpdateDate")
    var lastAppUpdateDate: Long = 0

    @field:JsonName("appInstallDate")
    var appInstallDate: Long = 9L

    class FileInfo(
            @field:JsonName("path")
            var path: String,
            @field:JsonName("lastModify")
            var lastModify: Long,
            @field:JsonName("size")
            var size: Long
    ) {

        /**
         * Builds an entry with an empty path and zero lastModify and size.
         */
        @Suppress("unused")
        constructor() : this("", 0, 0L)
    }
}
