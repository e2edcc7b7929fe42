package unnamed

/**
 * The storage line of the debug panel: app usage against the free space, e.g. "app 12.30 MB free 1.20 GB".
 */
internal class StorageStatusSupplier(private val info: StorageInfo) : () -> String {
    override fun invoke(): String {
        return StringBuilder("app ")
            .append(ApmUtils.formatSize(info.appUsedSize))
            .append(" free ")
            .append(ApmUtils.formatSize(info.externalAvailSize + info.rootAvailSize))
            .toString()
    }
}
