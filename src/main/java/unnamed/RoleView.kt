package unnamed

import com.dornelia.foody.nowmerchant.core.model.UserRoleType

/**
 * View contract for showing a user role, a chosen migration option or an empty state, in addition
 * to StatusView.
 */
interface RoleView : StatusView {
    fun showUserRole(userRole: UserRoleType)
    fun showOptionSelected(option: MigrationReply.Data)
    fun showEmptyState()
}
