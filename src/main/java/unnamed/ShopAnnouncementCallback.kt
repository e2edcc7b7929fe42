/*
 * Turns the shop announcement response into a TimedRecord for the profile callback.
 */
package unnamed

import com.dornelia.foody.nowmerchant.ui.home.account.profile.ShopProfilePresenter

class ShopAnnouncementCallback(val presenter: ShopProfilePresenter) : BaseSubscriber<Any>() {
	/**
	 * Hides loading whatever value the flag has.
	 */
	override fun setLoading(loading: Boolean) {
		presenter.mCallback.hideLoading2()
	}

	override fun shouldHandleError(response: ErrorResponse?): Boolean {
		// A blocked-announcement error is shown as a record with status -1 and counts as handled;
		// other errors are left to the base handling.
		if (response?.errorCode == "error_restaurant_blocked_creating_announcement") {
			presenter.mCallback.showDetail(TimedRecord().apply { status = -1 })
			return true
		}
		return false
	}

	override fun onData(data: Any?) {
		val model = data as PeriodAnnouncement
		presenter.mCallback.showDetail(TimedRecord().apply {
			period = model.period
			model.announcement?.let {
				id = it.id
				startTime = it.startTime
				endTime = it.endTime
				content = it.content
				// Status 2 marks a hidden announcement and 1 a visible one. With no announcement,
				// only the period is set.
				status = if (it.hidden) 2 else 1
			}
		})
	}
}
