/*
 * Gson model that maps an image's url and thumbnail_url JSON fields.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class ImageUrls {

    @SerializedName("url")
    private val url: String = ""

    @SerializedName("thumbnail_url")
    val thumbnailUrl: String = ""
}
