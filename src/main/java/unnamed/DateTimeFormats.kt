package unnamed

object DateTimeFormats {
    val weekdayFormatLazy = lazy { DateTimeFormatThreadLocal3() }

    val dateFormatLazy = lazy { ThreadLocalDateFormat() }
}
