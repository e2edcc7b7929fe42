/*
 * Gson-serialized record tagged "fps" with optional fps info and an integer result defaulting to
 * 0.
 */
package unnamed


import com.google.gson.annotations.SerializedName
class FpsInfoEvent(
    @field:SerializedName("fpsInfo") private val fpsInfo: FpsInfo? = null,
    @field:SerializedName("fpsResult") private val fpsResult: Int = 0
) : TaskRecord("fps") {
}
