/*
 * Handles an announcement removal: loading calls always hide the loading indicator whatever the
 * flag, and each emission shows the empty state and logs an "announcement_remove" cancel event.
 */
package unnamed

import com.dornelia.foody.nowmerchant.ui.home.account.profile.announcement.AnnouncementPresenter

class AnnouncementRemoveObserver(private val mPresenter: AnnouncementPresenter) : BaseSubscriber<Unit>() {
    override fun setLoading(isLoading: Boolean) {
        mPresenter.mCallback.hideLoading2()
    }

    override fun onData(t: Unit) {
        mPresenter.mCallback.showEmpty()
        mPresenter.analyticsHelper.onCancel("announcement_remove")
    }
}
