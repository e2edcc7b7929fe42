/*
 * Subscriber for the shop profile. On any loading change it hides the loading indicator; on data
 * it turns a PartnerStatus into a TicketSubmission for showLocation.
 */
package unnamed

import com.dornelia.foody.nowmerchant.ui.home.account.profile.ShopProfilePresenter

class ShopProfileCallback(private val presenter: ShopProfilePresenter) : BaseSubscriber<Any>() {
  override fun setLoading(isLoading: Boolean) {
    presenter.mCallback.hideLoading2()
  }

  override fun onData(data: Any) {
    val status: PartnerStatus = data as PartnerStatus
    // Without requestInfo, the create time, ticket id and status all fall back to zero, while
    // isPartner is always copied.
    val submission = TicketSubmission(
      status.isPartner,
      status.requestInfo?.createTime ?: 0L,
      status.requestInfo?.ticketId ?: 0,
      status.requestInfo?.status ?: 0.toByte()
    )
    presenter.mCallback.showLocation(submission)
  }

}
