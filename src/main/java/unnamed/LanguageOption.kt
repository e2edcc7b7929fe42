/*
 * Plain pair of a language code and its display name.
 */
package unnamed

class LanguageOption(val languageCode: String, val languageName: String)
