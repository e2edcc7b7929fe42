package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Bridge request asking the app to open url.
 */
data class NavigateRequest(@SerializedName("url") val url: String)
