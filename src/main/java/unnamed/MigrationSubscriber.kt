/*
 * When the migration request succeeds, the view shows its empty state. Every loading change, on or
 * off, hides the loading indicator.
 */
package unnamed

import com.dornelia.foody.nowmerchant.ui.migration.MigrationConfirmPresenter

class MigrationSubscriber(private val presenter: MigrationConfirmPresenter) : BaseSubscriber<Any>() {

    public override fun onData(data: Any) {
        presenter.view.showEmptyState()
    }

    override fun setLoading(loading: Boolean) = presenter.view.hideLoading2()
}
