package unnamed

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

/**
 * [JsonUtils] object for parse JSON data
 *
 * [gson] object for json parsing
 */
object JsonUtils {

    @JvmField
    val gson: Gson

    init {
        // With HTML escaping off, characters such as < > & = are written as-is rather than as
        // unicode escapes.
        gson = GsonBuilder().disableHtmlEscaping().create()
    }

    fun getGson(): Gson = gson

    /**
     * Extract data from String
     *
     * @return Long
     */
    @JvmStatic
    fun parseLongOrZero(str: String?): Long {
        // null, blank or non-integer text such as "12.5" all give 0.
        return try {
            str?.toLong() ?: 0L
        } catch (nfe: NumberFormatException) {
            0L
        }
    }

    /**
     * Extract data from a String
     *
     * @return the parsed object, or null on failure
     */
    @JvmStatic
    fun <T> fromJsonType(jsonString: String?, type: TypeToken<T>): T? {
        // Any failure, malformed JSON included, gives null, as does null input.
        return try {
            gson.fromJson(jsonString, type.type)
        } catch (ignored: Throwable) {
            null
        }
    }

    /**
     * Extract data from a String
     *
     * @return the parsed object, or null on failure
     */
    @JvmStatic
    fun <T> fromJson(jsonString: String?, clazz: Class<T>): T? {
        return try {
            gson.fromJson(jsonString, clazz)
        } catch (ignored: Throwable) {
            null
        }
    }

    /**
     * Extract Float
     * @return Float
     */
    @JvmStatic
    fun parseFloatOrZero(str: String?): Float {
        // null becomes "", which fails to parse, so null also gives 0.
        return try {
            (str ?: "").toFloat()
        } catch (ignored: Throwable) {
            0f
        }
    }
}
