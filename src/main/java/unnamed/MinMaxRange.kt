/*
 * Gson-filled min/max pair, both 0 until parsed; setters are private.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class MinMaxRange {

    @SerializedName("min")
    var min: Float = 0.toFloat()
        private set

    @SerializedName("max")
    var max: Float = 0.toFloat()
        private set

}
