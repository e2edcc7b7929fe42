package unnamed

/**
 * A splash activity that names its page for the startup report.
 */
interface TitleProvider {
    fun getPageName(): String
}
