/*
 * Lists the items passed under "_d" and lets each get a time range before the user moves on.
 * showDatePicker opens a TimeRangeFragment as a child dialog for one request id. The two listener
 * callbacks store the chosen range, or zeros, in the adapter under that id and enable the next
 * button. The button's label depends on the host RejectOrderActivity, and the fragment has no
 * presenter.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.commit
import androidx.recyclerview.widget.LinearLayoutManager
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import com.dornelia.foody.nowmerchant.core.view.FdSimpleActionBar
import com.dornelia.foody.nowmerchant.ui.orderdetails.reject.RejectOrderActivity
import java.util.Calendar

class OrderFilterFragment : BaseViewFragment<RejectOrderBinding, BasePresenter<*>>()
    , FdSimpleActionBar.FdSimpleActionBarListener
    , TimeRangeFragment.OnTimeRangeChangedListener
    , TimeRangeFragment.OnRequestCompletedListener {

  lateinit var mAdapter: OrderAdapter2

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    mAdapter = OrderAdapter2(AdapterItemClickListener(this))
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.actionBar.setActionListener(this)
    binding.actionBar.setHasClosedNav(false)

    binding.rvOrder.layoutManager = LinearLayoutManager(context)
    // A fresh adapter is made for each view creation and refilled from the arguments below, so
    // ranges set earlier are not carried across a view re-creation.
    mAdapter = OrderAdapter2(AdapterItemClickListener(this))
    binding.rvOrder.adapter = mAdapter

    // update data
    val data = (requireArguments().getParcelableArrayList<RejectMenuItem>("_d")
            ?: listOf())
    mAdapter.items.clear()
    mAdapter.items.addAll(data)
    mAdapter.notifyDataSetChanged()
    // The starting enabled state comes from the adapter's isEnabled; the callbacks below later
    // force it on.
    updateNextButton()

    // Shows fd_next when the activity reports item type 2 checked, else fd_send. The host must be
    // a RejectOrderActivity or the cast throws.
    binding.btnNext.setText(if ((requireActivity() as RejectOrderActivity).isItemTypeChecked(2))
      R.string.fd_next else R.string.fd_send)
    binding.btnNext.setOnClickListener(RejectOrderClickListener(this))
  }

  override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?)
      = RejectOrderBinding.inflate(inflater, container, false)

  override fun createPresenter(): BasePresenter<*>? = null

  override fun onNavClick() {
    UIUtils.handleBackPress(this)
  }

  // Stores 0 as both start and end for that request id and enables the button.
  override fun onRequestCompleted(requestId: Int) {
    mAdapter.setRequestTime(requestId, 0, 0)
    binding.btnNext.isEnabled = true
  }

  // Stores the chosen bounds as epoch milliseconds and enables the button without consulting the
  // adapter's isEnabled.
  override fun onTimeRangeChanged(requestId: Int, startTime: Calendar, endTime: Calendar) {
    mAdapter.setRequestTime(requestId, startTime.timeInMillis, endTime.timeInMillis)
    binding.btnNext.isEnabled = true
  }

  // The picker window runs from the current time to the end of today as given by AppDateFormatter.
  // The dialog is added to the child fragment manager under the class's simple name, so it follows
  // this fragment's lifecycle.
  fun showDatePicker(requestId: Int) {
    val minTime = Calendar.getInstance().timeInMillis
    val maxTime = AppDateFormatter.endOfDayMillis()
    val dialog = TimeRangeFragment().apply {
      arguments = bundleOf(
              "request_id" to requestId,
              "origin_start_time" to minTime,
              "origin_end_time" to maxTime,
              "time_type" to 1.toByte()
      )
    }
    childFragmentManager.commit {
      add(dialog, TimeRangeFragment::class.java.simpleName)
    }
  }

  fun updateNextButton() {
    binding.btnNext.isEnabled = mAdapter.isEnabled
  }

  companion object {
    const val defaultIndex = 0
  }
}
