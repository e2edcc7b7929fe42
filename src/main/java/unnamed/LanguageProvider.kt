package unnamed

import android.content.Context
import com.dornelia.foody.nowmerchant.R

/**
 * Provides language options for the app.
 */
object LanguageProvider {

    @JvmStatic
    fun getLanguages(context: Context): List<LanguageOption> {
        val languages: MutableList<LanguageOption> = ArrayList()

        // Add Vietnamese language option
        val viLanguage = context.getString(R.string.fd_vietnamese_language).split(",")
        // Each string holds two values separated by a comma. A string without a comma throws here.
        languages.add(LanguageOption(viLanguage[0], viLanguage[1]))

        // Add English language option
        val enLanguage = context.getString(R.string.fd_england_language).split(",")
        languages.add(LanguageOption(enLanguage[0], enLanguage[1]))

        // Vietnamese is always first and English second.
        return languages
    }
}
