/*
 * Builds a text line from the free share of combined external and root storage, formatted by a
 * cached DecimalFormat and prefixed with "sd ".
 */
package unnamed

internal class DataSummaryLambda(private val info: StorageInfo): Function0<String> {
    override fun invoke(): String {
        val avail = (info.externalAvailSize + info.rootAvailSize).toDouble()
        val total = (info.externalTotalSize + info.rootTotalSize).toDouble()
        val sd = DecimalFormatCache.df.get()!!.format(avail / total)
        return "sd $sd"
    }
}
