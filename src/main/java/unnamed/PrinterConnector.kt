package unnamed

import io.reactivex.Observable
import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Prints the report summary on the printer chosen in the settings. The result is a status code:
 * 0 nothing to print, 1 printed, 2 printer not ready, 3 printer not set up, 4 busy, 5 failed.
 */
class PrinterConnector(@JvmField val settings: PrinterSettings) : UseCase<Int>() {
    /**
     * True while a print runs, so a second request returns 4 instead of printing twice.
     */
    @JvmField
    val printing = AtomicBoolean(false)

    var startDate: Date = Date()
    var endDate: Date = Date()
    var report: MerchantOrderStats? = null

    fun printStats(stats: MerchantOrderStats): Observable<Int> {
        return Observable.just(stats).map(PrintReportMapper(this)).map { it as Int }
    }

    fun print(stats: MerchantOrderStats): Observable<Int> = printStats(stats)

    @Suppress("UNCHECKED_CAST")
    override fun execute(): Observable<Int> {
        return Observable.defer {
            val stats = report ?: return@defer Observable.just(0)
            PrinterConnectFunction(this).apply(stats) as Observable<Int>
        }
    }
}
