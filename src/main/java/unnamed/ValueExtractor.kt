/*
 * Function object returning a user's status, usable as a mapping step.
 */
package unnamed

object ValueExtractor : (UserInfo2) -> Any? {
    override fun invoke(user: UserInfo2): Any? {
        return user.status
    }
}
