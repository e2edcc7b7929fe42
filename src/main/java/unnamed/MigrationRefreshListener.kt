/*
 * On swipe-to-refresh, stops the spinner at once, then asks the fragment's presenter to reload the
 * user role and recheck the migration status; the casts throw if the presenter is another type.
 */
package unnamed

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.dornelia.foody.nowmerchant.ui.migration.MigrationConfirmPresenter

class MigrationRefreshListener(
    val binding: FragmentMigrationConfirmBinding,
    val fragment: MigrationConfirmFragment
) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        binding.swipeRefresh.isRefreshing = false
        (fragment.presenter as MigrationConfirmPresenter).loadUserRole()
        (fragment.presenter as MigrationConfirmPresenter).checkMigrationStatus()
    }
}
