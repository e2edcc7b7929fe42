package unnamed

/**
 * Day stamp shared by the log export: it names the export zip and picks the day's log files,
 * whose names start with the same yyyy-MM-dd date.
 */
object LogDateFormats {
    @JvmField
    val format = DateFormatThreadLocal2("yyyy-MM-dd")
}
