/*
 * Request body whose reason ids Gson writes under reason_ids.
 */
package unnamed


import com.google.gson.annotations.SerializedName
class ReasonIdsRequest(@SerializedName("reason_ids") private val reasonIds: List<Int>? = null)
