/*
 * View contract for printer settings: printer list, printer name, status with its code, and report
 * time range.
 */
package unnamed

interface PrinterSettingView : StatusView2 {
    fun showPrinters(printers: MutableList<CloseDateInfoItem>)
    fun showPrinterName(printer: String?)
    fun showPrinterStatus(status: String?, statusCode: Int)
    fun showReportRange(rangeType: Int, from: Long, to: Long)
}
