/*
 * Lets the merchant change the shop status from a two-entry list, -1 and 1. Selecting index 1
 * opens SelectStatusTimeRangeFragment, whose onTimeRangeSelected callback marks the row and sends
 * a RestaurantStatus through RestaurantStatusPresenter. When the presenter calls onStatusUpdated,
 * the status goes to the target fragment under "rsfa", a toast is shown and the screen navigates
 * back.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.viewbinding.ViewBinding
import com.dornelia.foody.nowmerchant.FoodyApp
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import com.dornelia.foody.nowmerchant.core.ui.titlebar.FdActionBar
import com.dornelia.foody.nowmerchant.ui.restaurantstatus.RestaurantStatusPresenter
import java.util.Calendar

class RestaurantStatusFragment : BaseViewFragment<ViewBinding, BasePresenter<*>>(), RestaurantStatusView, FdActionBar.FdActionBarListener, OnIndexChangedListener, TimeRangeCallback {
  private val statusAdapter = StatusAdapter(this)

  override fun onStatusUpdated(restaurantStatus: RestaurantStatus) {
    val targetFragment = targetFragment
    if (targetFragment != null) {
      val requestCode = targetRequestCode
      val intent = Intent()
      intent.putExtra("rsfa", restaurantStatus)
      // Delivered by calling the target's onActivityResult directly with its request code and
      // RESULT_OK; with no target fragment, only the toast and back navigation happen.
      targetFragment.onActivityResult(requestCode, Activity.RESULT_OK, intent)
    }
    // Status -1 gets the shop-available message, and every other status gets the generic success
    // message.
    if (restaurantStatus.status.toInt() == -1) ToastUtils.showShortToast(requireContext(), R.string.fd_your_shop_is_available) else ToastUtils.showShortToast(
      requireContext(),
      R.string.fd_update_shop_status_success
    )
    handleBackPress()
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)
    val actionBar = (binding!! as FragmentSelectStatusBinding).fdActionBar
    actionBar.setActionListener(this)
    actionBar.setActionTitle(R.string.fd_change_status)
    val recyclerView = (binding!! as FragmentSelectStatusBinding).recyclerView
    recyclerView.setVerticalLayout(recyclerView.context)
    recyclerView.addItemDecoration(LineDividerDecoration(recyclerView.context))
    // Clearing first keeps the list at exactly two entries if the view is created again for the
    // same fragment instance.
    statusAdapter.statuses.run { clear(); addAll(listOf<Byte>(-1, 1)) }
    recyclerView.adapter = statusAdapter
  }

  override fun onReset() {
    statusAdapter.selectedStatus = -1
    statusAdapter.notifyDataSetChanged()
  }

  /**
   * Returns when the fragment is detached, when the index is outside the list, or when the entry
   * is -1; only other statuses open the dialog.
   */
  override fun onIndexChanged(index: Int) {
    if (!isAdded) {
      return
    }
    val requestId = statusAdapter.statuses
      .getOrNull(index)
    requestId ?: return
    if (requestId.toInt() == -1) {
      return
    }
    if (isAdded) {
      val now = System.currentTimeMillis()
      val selectStatusTimeRangeFragment = SelectStatusTimeRangeFragment()
      // The chosen status travels as request_id, with the current time under "a" and true under
      // "b" and "c".
      val args = bundleOf(
        "request_id" to requestId.toInt(), "a" to now,
        "b" to true, "c" to true
      )
      selectStatusTimeRangeFragment.arguments = args
      // Shown in the child fragment manager, tagged with the dialog's simple class name.
      selectStatusTimeRangeFragment.show(
        childFragmentManager, SelectStatusTimeRangeFragment::class.java
          .simpleName
      )
    }
  }

  override fun onDateSelected(time: Long) {}

  override fun onNavClick() {
    handleBackPress()
  }

  override fun onTimeRangeSelected(requestId: Int, startTime: Calendar, endTime: Calendar, max: Byte) {
    // The selection is marked before the update request is sent, independent of its outcome.
    statusAdapter.selectedStatus = requestId.toByte()
    statusAdapter.notifyDataSetChanged()
    // from is one minute before the chosen start and is formatted with formatWithParseFormat,
    // while to uses formatDate; a 10:00 start gives a 09:59 from. reason takes the max value.
    val timeLimit = RestaurantStatus(
      status = requestId.toByte(),
      from = AppDateFormatter.formatWithParseFormat(startTime.timeInMillis - 60000L),
      to = AppDateFormatter.formatDate(endTime.time),
      reason = max
    )
    (presenter as RestaurantStatusPresenter).updateRestaurantStatus(timeLimit)
  }

  override fun onStatusChanged(restaurantStatus: RestaurantStatus) {}

  override fun createPresenter(): BasePresenter<*> {
    val presenter = RestaurantStatusPresenter(this)
    // Injection runs before the presenter is returned, so its dependencies are set before any use.
    FoodyApp.getInstance().getUserComponent().inject(presenter)
    return presenter
  }

  override fun inflateBinding(
    inflater: LayoutInflater,
    container: ViewGroup?
  ): ViewBinding {
    return FragmentSelectStatusBinding.inflate(inflater, container, false)
  }
}
