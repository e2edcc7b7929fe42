package unnamed

import java.util.Locale

/**
 * The language and region address lookups are asked in.
 */
class AddressSettings {
    fun getLanguage(): String = Locale.getDefault().language

    fun languageCode(): String = getLanguage()

    fun regionCode(): String = Locale.getDefault().country.ifEmpty { "VN" }
}
