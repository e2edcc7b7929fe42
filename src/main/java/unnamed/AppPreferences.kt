/*
 * Wraps one private SharedPreferences file behind a replaceable PreferenceStore. Reads go straight
 * to the preferences, while writes pile up on one shared editor and reach storage only when
 * apply() commits them on a background IO coroutine. Both the preferences and the editor are
 * created lazily on first use, so HamsterContext.context must already be set before the first read
 * or write.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object AppPreferences {

    private val preferences: SharedPreferences by lazy {
        HamsterContext.context.getSharedPreferences("sp_apm_sdk", Context.MODE_PRIVATE)
    }

    /**
     * One editor serves every put method of the default store, so writes from separate callers are
     * committed together by the next apply().
     */
    private val editor: SharedPreferences.Editor? by lazy {
        preferences.edit()
    }

    var store: PreferenceStore =
        object : PreferenceStore {

            override fun getString(key: String, defValue: String?): String? {
                // A null or empty default becomes "", so a missing key reads as "" rather than
                // null.
                return preferences.getString(key, if (TextUtils.isEmpty(defValue)) "" else defValue)
            }

            override fun putString(key: String, value: String): PreferenceStore {
                editor!!.putString(key, value)
                return this
            }

            override fun getLong(key: String, defValue: Long): Long {
                return preferences.getLong(key, defValue)
            }

            override fun putLong(key: String, value: Long): PreferenceStore {
                editor!!.putLong(key, value)
                return this
            }

            override fun getInt(key: String, defValue: Int): Int {
                return preferences.getInt(key, defValue)
            }

            override fun putInt(key: String, value: Int): PreferenceStore {
                editor!!.putInt(key, value)
                return this
            }

            override fun apply() {
                val value = editor
                if (value != null) {
                    // commit() runs on Dispatchers.IO in GlobalScope, so apply() returns before
                    // the write has finished.
                    GlobalScope.launch(Dispatchers.IO) {
                        value.commit()
                    }
                }
            }
        }
}
