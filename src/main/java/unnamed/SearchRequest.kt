/*
 * Gson body for a place search. query and key have no defaults; location defaults to null, region
 * to vn, radius to 5000 and language to vi. @JvmOverloads gives Java callers overloads that drop
 * trailing defaults.
 */
package unnamed

import com.google.gson.annotations.SerializedName

internal class SearchRequest @JvmOverloads constructor(@SerializedName("query")
    private val query: String?, @SerializedName("key") private val key: String,
    @SerializedName("location")
    private val location: String? = null, @SerializedName("region")
    private val region: String = "vn", @SerializedName("radius") private val radius: Int = 5000,
    @SerializedName("language") private val language: String = "vi")
