/*
 * Gson-serialized request body that carries an invitation id and a restaurant id.
 */
package unnamed


import com.google.gson.annotations.SerializedName
class InvitationRequest(
  @field:SerializedName("invitation_id")
  private val invitationId: Int,
  @field:SerializedName("restaurant_id")
  private val restaurantId: Long
)
