package unnamed

/**
 * Both fields are private and immutable; their values are fixed at construction.
 */
class InvitationRequest(
  @field:oi2("invitation_id")
  private val invitationId: Int,
  @field:oi2("restaurant_id")
  private val restaurantId: Long
)
