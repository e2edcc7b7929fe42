/*
 * Gson request body with a token and an app type that defaults to 1001.
 */
package unnamed


import com.google.gson.annotations.SerializedName
class AppTokenRequest(@SerializedName("token") private val token: String,
                      @SerializedName("app_type") private val appType: Int = 1001)
