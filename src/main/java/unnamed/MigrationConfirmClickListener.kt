/*
 * On click, refreshes the presenter's view, then runs agreeMigrationTask with a
 * MigrationSubscriber built on the same presenter.
 */
package unnamed

import android.view.View
import com.dornelia.foody.nowmerchant.ui.migration.MigrationConfirmPresenter

class MigrationConfirmClickListener(val fragment: MigrationConfirmFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        val presenter = fragment.presenter as MigrationConfirmPresenter
        presenter.view.refreshView()
        presenter.execute(presenter.agreeMigrationTask, MigrationSubscriber(presenter))
    }
}
