/*
 * Builds the log text on demand, listing dateArray's entries, e.g. "reportLog: dateArray = [a,
 * b]".
 */
package unnamed

class ReportLogDateLambda(val dateArray: Array<String>) : () -> Any {
    override fun invoke(): Any {
        return "reportLog: dateArray = ${dateArray.toList()}"
    }
}
