/*
 * Gson-mapped distance and method code, settable only inside the class or by Gson.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class DistanceMethod {
    @SerializedName("distance")
    var distance: Double = 0.0
        private set
    @SerializedName("method")
    var method: Int = 0
        private set
}
