/*
 * Binds the bill section of an order detail list item from the Order held in a RequestState. bind
 * picks the service label and payer row by delivery type, formats the distance, shows or hides the
 * discount group, and derives the payment label from the payment status code and the refund
 * status. Views are looked up once at construction and reused across binds, so bind sets the
 * visibility of each row it toggles on every call. Taps on the refund detail text go to the
 * listener, which onClick treats as an OrderDetailFragment2.
 */
package unnamed

import android.content.Context
import android.text.SpannableString
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.Group

import com.dornelia.foody.express.ui.view.ExLeftRightTextView
import com.dornelia.foody.express.ui.view.ExTextViewDrawableSize
import com.dornelia.foody.nowmerchant.R

class OrderBillViewHolder2 constructor(
    parent: ViewGroup,
    listener: OrderDetailAdapter.ItemSelectionListener?
) : BaseRecyclerAdapter.ItemViewHolder(parent, R.layout.ex_item_order_detail_merchant_bill_view), View.OnClickListener {

    private val discountCode: TextView = findId(R.id.tv_discount_code)
    private val discountGroup: Group = findId(R.id.group_discount)
    private val discountValue: TextView = findId(R.id.tv_discount_value)
    private val distanceLabel: TextView = findId(R.id.tv_distance_label)
    private val distanceValue: TextView = findId(R.id.tv_distance_value)
    /**
     * When null, taps on the refund detail text are ignored.
     */
    private val listener: OrderDetailAdapter.ItemSelectionListener? = listener
    private val merchantBillLabel: TextView = findId(R.id.tv_label_merchant_bill)
    private val merchantBillValue: ExLeftRightTextView =
        findId(R.id.tv_label_merchant_bill_value)
    private val paidIcon: ImageView = findId(R.id.ic_paid)
    private val payByGroup: Group = findId(R.id.group_pay_by)
    private val payByValue: TextView = findId(R.id.tv_pay_by_value)
    private val paymentMethodValue: ExTextViewDrawableSize =
        findId(R.id.tv_payment_method_value)
    private val receiverBillLabel: TextView = findId(R.id.tv_label_receiver_bill)
    private val receiverBillValue: ExLeftRightTextView =
        findId(R.id.tv_label_receiver_bill_value)
    private val refundDetail: TextView = findId(R.id.tv_refund_detail)
    private val refundLayout: View = findId(R.id.ex_detail_refund_layout)
    private val refundedTo: TextView = findId(R.id.tv_refuned_to)
    private val returnFeeGroup: Group = findId(R.id.group_return_fee)
    private val returnValue: TextView = findId(R.id.tv_return_value)
    private val shipFeeValue: TextView = findId(R.id.tv_ship_fee_value)

    init {
        // Only refundDetail gets this click listener, so onClick reacts to that view alone.
        refundDetail.setOnClickListener(this)
    }

    override fun bind(obj: Any?) {
        // A null obj leaves the views untouched, and so does a RequestState whose request is null,
        // through the return below.
        if (obj != null) {
            val order: Order = (obj as RequestState?)?.let {
                val request: Order? = it.request
                request
            } ?: return
            val context: Context = this.itemView.context
            val refundStatus: Int = order.getRefundStatus()
            val deliveryType: Int = order.getDeliveryType()
            val manualDelivery: Boolean = deliveryType == 3
            val payer: Payer = order.getPayer()
            // Shown again on every bind because the holder is reused; only deliveryType 3 hides it
            // below.
            this.refundDetail.setVisibility(View.VISIBLE)
            // Example: deliveryType 1 shows the moto label and hides the payer group; any other
            // value shows the ship label and the payer group, and 3 also hides the refund detail.
            if (deliveryType == 1) {
                this.distanceLabel.setText(R.string.ex_label_moto_service)
                this.payByGroup.setVisibility(8)
            } else {
                this.distanceLabel.setText(R.string.ex_label_ship_service)
                this.payByGroup.setVisibility(0)
                if (manualDelivery) {
                    this.refundDetail.setVisibility(8)
                }
            }
            // Distance is given in metres
            val distance: String = AppUtils.formatKm(order.getDistance().toDouble() / 1000)
            this.distanceValue.setText(context.getString(R.string.ex_label_s_km, distance))
            // The group shows only when there is both a non-empty code and a discount object;
            // otherwise it is hidden, so a reused holder drops earlier values.
            if (AppUtils.isNonEmpty(order.getDiscountCode()) && order.getDiscount() != null) {
                this.discountGroup.setVisibility(View.VISIBLE)
                this.discountCode.setText(order.getDiscountCode())
                this.discountValue.setText(order.getDiscount()!!.getValue())
            } else {
                this.discountGroup.setVisibility(View.GONE)
            }
            val paymentStatus: PaymentStatus = order.getPaymentStatus()
            // Runs after the delivery-type branch, so payment code 6 hides the payer group even
            // when that branch showed it.
            if (paymentStatus.getCode() == 6) {
                this.payByGroup.setVisibility(View.GONE)
            }
            var paymentLabel = paymentStatus.getLabel()
            // Cleared on every bind, so the payment text carries no compound drawables.
            this.paymentMethodValue.setCompoundDrawables(null, null, null, null)
            // Trace: payment code 1 keeps the plain label whatever the refund status; for any
            // other code, refundStatus 8 wraps it in the refunded string, 11 wraps it in the
            // recharged string, and other values keep it plain.
            if (order.getPaymentStatus().getCode() != 1) {
                if (refundStatus != 8) {
                    if (refundStatus == 11) {
                        paymentLabel = context.getString(
                            R.string.ex_text_paid_status_recharged_merchant,
                            paymentStatus.getLabel()
                        )
                    }
                } else {
                    paymentLabel = context.getString(
                        R.string.ex_text_paid_status_refunded_merchant,
                        paymentStatus.getLabel()
                    )
                }
            }
            this.paymentMethodValue.setText(paymentLabel)
            this.payByValue.setText(payer.getName())
            val merchantLabel: String = context.getString(R.string.ex_label_merchant)
            SpannableString(merchantLabel)
            UiUtils.getColor(R.color.ex_color_ce7c46)
            throw NullPointerException()
        }

    }

    override fun onClick(view: View) {
        // Casts the listener to OrderDetailFragment2 to open the refund guide dialog.
        if (view == refundDetail && listener != null) {
            (listener as OrderDetailFragment2).showRefundGuideDialog()
        }
    }
}
