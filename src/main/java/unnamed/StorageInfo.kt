/*
 * Gson model of a storage report: total and available sizes for external and root storage, the
 * app's usage, collection cost, install and update times, plus lists of top files and directories.
 */
package unnamed
import com.google.gson.annotations.SerializedName


import java.util.ArrayList

class StorageInfo : TaskRecord("storage") {
    @field:SerializedName("topFile")
    var topFiles: ArrayList<FileInfo>? = null

    @field:SerializedName("topDir")
    var topDirs: ArrayList<FileInfo>? = null

    /**
     * Numeric fields missing from the JSON stay 0 and the lists stay null.
     */
    @field:SerializedName("externalTotalSize")
    var externalTotalSize: Long = 0

    @field:SerializedName("externalAvailSize")
    var externalAvailSize: Long = 0

    @field:SerializedName("rootTotalSize")
    var rootTotalSize: Long = 0

    @field:SerializedName("rootAvailSize")
    var rootAvailSize: Long = 0

    @field:SerializedName("appUsedSize")
    var appUsedSize: Long = 0

    @field:SerializedName("collectCost")
    var collectCost: Long = 0

    @field:SerializedName("lastAppUpdateDate")
    var lastAppUpdateDate: Long = 0

    @field:SerializedName("appInstallDate")
    var appInstallDate: Long = 0

    class FileInfo(
            @field:SerializedName("path")
            var path: String,
            @field:SerializedName("lastModify")
            var lastModify: Long,
            @field:SerializedName("size")
            var size: Long
    ) {

        /**
         * Gson can instantiate FileInfo through this no-argument constructor, so absent fields
         * keep an empty path and zero values.
         */
        @Suppress("unused")
        constructor() : this("", 0, 0L)
    }
}
