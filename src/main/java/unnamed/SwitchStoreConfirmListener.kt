/*
 * Handles a confirm-dialog click that switches the active store to the adapter row at mPosition.
 * It moves the adapter's selection and redraws the old and new rows. If isUsePartnerApp is not yet
 * set, it also unsubscribes from the previous store's push topic. It stops PushService and sets
 * startAllowed, then saves the new store and its branch count into the data cache, resets
 * auto-print and clears cached data. Finally it selects the store and requests the user's
 * permissions for it. Every step goes through the fragment's presenter, cast to
 * SwitchStorePresenter.
 */
package unnamed

import android.content.Intent
import com.dornelia.foody.nowmerchant.pushnotification.PushService
import com.dornelia.foody.nowmerchant.ui.home.account.switchstore.SwitchStorePresenter

class SwitchStoreConfirmListener(
  private val mFragment: SwitchStoreFragment,
  private val mPosition: Int
) : ConfirmDialog.DialogButtonListener {
  override fun onClick(dialog: ConfirmDialog, which: Int) {
    // If the row at mPosition holds no restaurant, the click ends with nothing changed.
    val restaurant = mFragment.staffAdapter.getRestaurant(mPosition) ?: return

    val adapter = mFragment.staffAdapter

    // The old id is read before the new one is written, so the old row can still be found and
    // redrawn.
    val oldId = adapter.selectedId
    adapter.selectedId = restaurant.restaurantId
    // An id of 0 or less means no previous selection, so no row is redrawn.
    if (oldId > 0L) {
      val restaurants = adapter.restaurants
      // indexOfLast skips null rows. If the old id is no longer listed, it returns -1 and no row
      // is redrawn.
      val oldIndex = restaurants.indexOfLast { it != null && it.restaurantId == oldId }
      if (oldIndex >= 0) {
        adapter.notifyItemChanged(oldIndex)
      }
    }

    mFragment.staffAdapter.notifyItemChanged(mPosition)
    // Unsubscribe from the previous store's topic
    if ((mFragment.presenter as SwitchStorePresenter).restaurantId > 0L) {
      val presenter = mFragment.presenter as SwitchStorePresenter
      val topics = presenter.restaurantId.toString()
      // The topic is the previous restaurant id as text, so 42 becomes "42". The unsubscribe runs
      // only while isUsePartnerApp is false, and the flag is set to true first, so a second switch
      // skips this step.
      if (!presenter.dataCache.isUsePartnerApp) {
        presenter.dataCache.isUsePartnerApp = true
        val task = presenter.mUnsubscribeTopicTask
        task.setTopics(listOf(topics))
        presenter.subscribeTask(presenter.mUnsubscribeTopicTask, BaseSubscriber<Any?>())
      }
    }

    val context = mFragment.requireContext()
    // The service is stopped and startAllowed is set to true so a later start is permitted; this
    // method itself never starts it again.
    context.stopService(Intent(context, PushService::class.java))
    PushService.startAllowed.set(true)

    // Save the selected store and reload its data
    (mFragment.presenter as SwitchStorePresenter).also {
      val restaurantId = restaurant.restaurantId
      it.dataCache.saveRestaurant(restaurantId,
                                  restaurant.name,
                                  restaurant.address,
                                  restaurant.cityId,
                                  restaurant.isPartner)
      // The branch count skips null rows, so [A, null, B] gives 2.
      it.dataCache.saveBranches(restaurant.isHeadRestaurant, adapter.restaurants.count { r -> r != null })
      it.autoPrintManager.reset()
      it.mSwitchStoreSelectStoreTask.entityId = restaurantId
      // The cache-clear subscription is kept in the presenter's disposables rather than handed to
      // a task subscriber.
      it.addDisposable(it.mDatabaseManager.clearCached().subscribe())
      it.subscribeTask(it.mSwitchStoreSelectStoreTask, BaseSubscriber<Any?>())
    }
    // Get user permissions for the selected store
    (mFragment.presenter as SwitchStorePresenter).also {
      val restaurantId = restaurant.restaurantId
      it.view.showLoading()
      it.mGetUserPermissionTask.restaurantId = restaurantId
      // Loading is shown before this call, and GetUserPermissionCallback receives the permission
      // result for the new store.
      it.subscribeTask(it.mGetUserPermissionTask, GetUserPermissionCallback(it))
    }
  }
}
