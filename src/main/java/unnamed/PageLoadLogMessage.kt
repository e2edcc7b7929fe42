/*
 * Builds a page-load log line only when invoked, for example "<Page> X tech:120 biz:340".
 */
package unnamed

internal class PageLoadLogMessage(
    private val data: ActivityInfo,
    private val techLoadTime: Long,
    private val bizTotalLoadTime: Long
) : kotlin.Function0<String> {
    override fun invoke(): String {
        return StringBuilder("<Page> ")
            .append(data.fromPage)
            .append(" tech:")
            .append(techLoadTime)
            .append(" biz:")
            .append(bizTotalLoadTime)
            .toString()
    }
}
