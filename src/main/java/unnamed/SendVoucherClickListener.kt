/*
 * Opens a voucher preview for the host fragment's order and logs the click. With an order present,
 * it creates a VoucherPreviewFragment, hands it the products and categories, and fills its adapter
 * with rows in display order, from the default tip item through the template details to the sender
 * and today's date. It then sets the preview's feedback, template and voucher ids and adds it
 * through the host. Separately, when templates are loaded, it reports a tracking event with the
 * selected template's position and any review and order ids.
 */
package unnamed

import android.os.Bundle
import android.view.View

import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.ui.home.promotion.voucher.presenter.VoucherTemplatePresenter

class SendVoucherClickListener (val fragment: VoucherTemplateFragment) : android.view.View.OnClickListener {
    override fun onClick(view: View?) {
        val orderDetail = fragment.order
        if (orderDetail != null) {
            val previewFragment = VoucherPreviewFragment()
            VoucherPreviewFragment.applyVoucherState(previewFragment,
                fragment.products,
                fragment.categories
            )
            val selectedTemplate = fragment.selectedTemplate
            // The sender name comes from the preview's repository user and is null when there is
            // no user.
            val shopName = previewFragment.repository.getUser()?.name
            val tipItem = previewFragment.defaultItem
            val items = ArrayList<BaseEventHandler>()
            items.add(tipItem)
            items.add(VoucherCardData(selectedTemplate))
            items.add(VoucherPromotionTitleData(R.string.voucher_user_info))
            items.add(VoucherSendUserData(orderDetail.deliverAddress?.contactName))
            items.add(VoucherOrderIdData(orderDetail.orderCode))
            items.add(VoucherOrderAmountData(orderDetail.totalValueAmount.toString()))
            if (selectedTemplate != null) {
                items.addAll(VoucherMapper.toDetailItems(selectedTemplate))
            }
            items.add(VoucherShopNameData(selectedTemplate?.merchantName))
            items.add(VoucherSendByItem(shopName))
            val strDate = AppDateFormatter.formatDayMonth(System.currentTimeMillis())
            items.add(VoucherSendTimeData(strDate))
            previewFragment.sendLimit = orderDetail.customerFeedback?.id
            previewFragment.templateId = selectedTemplate?.voucherTemplateId
            previewFragment.voucherId = null
            previewFragment.adapter.submitList(items, null)
            if (previewFragment.isAdded) {
                previewFragment.updateButtons()
            }
            fragment.addFragment(previewFragment)
        }
        // Tracking does not depend on the order, so it is sent even when no preview was opened.
        val templates = fragment.templates
        if (templates != null) {
            // indexOf gives -1 when no template is selected or it is not in the list, and that -1
            // is sent as is.
            val selectedPos = templates.indexOf(fragment.selectedTemplate)
            val presenter: VoucherTemplatePresenter =
                fragment.presenter as VoucherTemplatePresenter
            val reviewId = fragment.order?.customerFeedback?.id?.toString()
            val orderCode = fragment.orderCode
            val event = TrackingEntity("click", "foody_merchant_send_voucher", targetType = "back")
            val bundle = Bundle()
            if (reviewId != null) {
                bundle.putString("review_id", reviewId)
            }
            if (orderCode != null) {
                bundle.putString("order_id", orderCode)
            }
            bundle.putInt("voucher_id_selected", selectedPos)
            presenter.analyticsHelper.openDialog("send_voucher_track", event, bundle)
        }
    }

}
