/*
 * Removes the announcement shown in the edit fragment once the confirm dialog's button is clicked.
 * It shows loading, stores the announcement id as the cache's request parameter, then subscribes a
 * removal observer to that cache.
 */
package unnamed

import com.dornelia.foody.nowmerchant.ui.home.account.profile.announcement.AnnouncementPresenter

class AnnouncementRemoveClickListener(val fragment: AnnouncementEditFragment) :
    ConfirmDialog.DialogButtonListener {
    override fun onClick(dialog: ConfirmDialog, which: Int) {
        // The cast throws ClassCastException if the fragment holds any other presenter type.
        val presenter = fragment.presenter as AnnouncementPresenter
        val announcementId = fragment.announcement.id
        presenter.mCallback.showLoading()
        presenter.announcementCache.requestParam = IdHolder(announcementId)
        presenter.subscribeTask(presenter.announcementCache, AnnouncementRemoveObserver(presenter))
    }

}
