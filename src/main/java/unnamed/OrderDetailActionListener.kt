package unnamed

import com.dornelia.foody.nowmerchant.ui.orderdetails.newui.NewOrderDetailActivity

class OrderDetailActionListener(
  val activity: AppCompatActivityHost,
  val orderCode: String
) : Dialog2.DialogClickListener {

  override
  /**
   * Every action opens the order detail screen with the stored code, whatever which is.
   */
  fun onActionSelected(dialog: Dialog2?, which: Int) {
    NewOrderDetailActivity.start(activity, orderCode, false)
  }
}
