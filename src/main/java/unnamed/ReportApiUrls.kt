/*
 * Holds five report endpoint URLs, each built once in the object's init block by putting DOMAIN in
 * front of a fixed path with US-locale formatting.
 */
package unnamed

import java.util.Locale

object ReportApiUrls {
    val ORDER_REPORT_URL: String

    val MENU_REPORT_URL: String

    val TRANSACTION_CODES_URL: String

    val TRANSACTION_BY_ORDER_CODES_URL: String

    val TRANSACTION_BY_ORDER_CODE_URL: String

    /**
     * Must stay declared above the init block: Kotlin runs object initialisers in textual order,
     * so moving it below would leave it null while the URLs are built.
     */
    private val DOMAIN: String = "https://api.example"

    init {
        ORDER_REPORT_URL = CommonUtils2.formatLocalized(
            arrayOf<Any?>(DOMAIN), 1, Locale.US, "%s/api/report/get_order_report",
            "format(locale, format, *args)"
        )
        MENU_REPORT_URL = CommonUtils2.formatLocalized(
            arrayOf<Any?>(DOMAIN), 1, Locale.US, "%s/api/report/get_menu_report",
            "format(locale, format, *args)"
        )
        TRANSACTION_CODES_URL = CommonUtils2.formatLocalized(
            arrayOf<Any?>(DOMAIN), 1, Locale.US, "%s/api/report/get_transaction_codes",
            "format(locale, format, *args)"
        )
        TRANSACTION_BY_ORDER_CODES_URL = CommonUtils2.formatLocalized(
            arrayOf<Any?>(DOMAIN), 1, Locale.US, "%s/api/report/get_transaction_by_order_codes",
            "format(locale, format, *args)"
        )
        TRANSACTION_BY_ORDER_CODE_URL = CommonUtils2.formatLocalized(
            arrayOf<Any?>(DOMAIN), 1, Locale.US, "%s/api/report/get_transaction_by_order_code",
            "format(locale, format, *args)"
        )
    }
}
