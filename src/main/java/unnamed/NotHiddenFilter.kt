/*
 * Predicate that keeps every staff member except the current user.
 */
package unnamed

object NotHiddenFilter : (UserInfo2) -> Boolean {
    override fun invoke(staff: UserInfo2) = !staff.isMe
}
