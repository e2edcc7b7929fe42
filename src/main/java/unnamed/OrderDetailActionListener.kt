/*
 * Dialog button listener that opens NewOrderDetailActivity for the stored order code, passing
 * false, whichever button was pressed.
 */
package unnamed

import com.dornelia.foody.nowmerchant.ui.orderdetails.newui.NewOrderDetailActivity

class OrderDetailActionListener(
  val activity: AppCompatActivityHost,
  val orderCode: String
) : ConfirmDialog.DialogButtonListener {

  override
  fun onClick(dialog: ConfirmDialog?, which: Int) {
    NewOrderDetailActivity.start(activity, orderCode, false)
  }
}
