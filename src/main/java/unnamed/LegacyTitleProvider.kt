package unnamed

/**
 * An activity that names its page for the startup report without being a splash page.
 */
interface LegacyTitleProvider {
    fun getPageName(): String
}
