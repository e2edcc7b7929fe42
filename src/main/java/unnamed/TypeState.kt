/*
 * Gson model of a type and state pair, both 1 by default; cancelType simply returns the type.
 */
package unnamed


import com.google.gson.annotations.SerializedName
class TypeState {

    @SerializedName("type")
    private var type: Int = 1
    @SerializedName("state")
    private var state: Int = 1

    fun getType(): Int {
        return type
    }

    fun getState(): Int {
        return state
    }

    val cancelType: Int
        get() = type
}
