package unnamed

import android.content.SharedPreferences

/**
 * Key-value store with chained puts; nothing is written until apply() runs.
 */
interface PreferenceStore {
    fun getString(key: String, defValue: String?): String?

    fun putString(key: String, value: String): PreferenceStore

    fun getLong(key: String, defValue: Long): Long

    fun putLong(key: String, value: Long): PreferenceStore

    fun getInt(key: String, defValue: Int): Int

    fun putInt(key: String, value: Int): PreferenceStore

    fun apply()

    /**
     * The store over one SharedPreferences file; the puts share one editor until apply().
     */
    class Shared(val sharedPreferences: SharedPreferences) : PreferenceStore {
        private var editor: SharedPreferences.Editor? = null

        private fun edit(): SharedPreferences.Editor =
            editor ?: sharedPreferences.edit().also { editor = it }

        override fun getString(key: String, defValue: String?): String? =
            sharedPreferences.getString(key, defValue)

        override fun putString(key: String, value: String): PreferenceStore {
            edit().putString(key, value)
            return this
        }

        override fun getLong(key: String, defValue: Long): Long = sharedPreferences.getLong(key, defValue)

        override fun putLong(key: String, value: Long): PreferenceStore {
            edit().putLong(key, value)
            return this
        }

        override fun getInt(key: String, defValue: Int): Int = sharedPreferences.getInt(key, defValue)

        override fun putInt(key: String, value: Int): PreferenceStore {
            edit().putInt(key, value)
            return this
        }

        override fun apply() {
            editor?.apply()
            editor = null
        }
    }
}
