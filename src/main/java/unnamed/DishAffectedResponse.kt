/*
 * Error-aware response whose reply carries an affected dish count.
 */
package unnamed


import com.google.gson.annotations.SerializedName
class DishAffectedResponse : ErrorResponse() {

    @SerializedName("reply") val reply: AffectedCountHolder? = null

    class AffectedCountHolder {
        /**
         * Either JSON key fills this count.
         */
        @SerializedName(value = "affected_count", alternate = ["affected_dish_count"])
        val affectedCount = 0
    }
}
