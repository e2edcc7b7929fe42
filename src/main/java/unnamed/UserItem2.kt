package unnamed

/**
 * Event carrying a user profile.
 */
class UserItem2(
    val user: UserProfile
) : BaseEvent(16)
