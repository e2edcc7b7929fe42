package unnamed

/**
 * The signed-in user's session as the account screens' presenters hold it.
 */
interface UserSession
