/*
 * Lists a restaurant's opening-time slots for one time type read from the arguments: special
 * occasion or daily. onViewCreated sets the title, installs a DayTimeSlotAdapter and calls
 * fetchOpeningTimes. The presenter task reports back through showItems, which refills the adapter.
 * Tapping a row opens AddOpeningTimeFragment with request code 1. A RESULT_OK reply that carries
 * data triggers a refetch.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dornelia.foody.nowmerchant.FoodyApp
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.core.ui.titlebar.FdActionBar.FdActionBarListener
import com.dornelia.foody.nowmerchant.ui.restaurantstatus.RestaurantStatusActivity
import com.dornelia.foody.nowmerchant.ui.restaurantstatus.operation.opening.OpeningTimePresenter

class OpeningTimeFragment : BaseViewFragment<FragmentOpeningTimeBinding, OpeningTimePresenter>(), ItemLoadView, FdActionBarListener, PositionListener {
    override fun createPresenter(): OpeningTimePresenter {
        val presenter = OpeningTimePresenter(this)
        FoodyApp.getInstance().userComponent.inject(presenter)
        return presenter
    }


    /**
     * Lấy loại thời gian mở cửa từ arguments.
     */
    fun getOpenType(): Byte {
        // requireArguments throws if no arguments were set. A missing key yields byte 0, which is
        // treated as daily.
        return requireArguments().getByte(ARG_OPEN_TYPE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only type 3 gets the occasion title and the tips line. Every other value gets the daily
        // title.
        if (getOpenType() == TIME_TYPE_OCCASION) {
            binding!!.fdActionBar.setActionTitle(R.string.fd_set_special_occasion)
            binding!!.tvTips.visibility = View.VISIBLE
        } else {
            binding!!.fdActionBar.setActionTitle(R.string.fd_set_daily_opening_time)
        }

        // recycler view
        with(binding!!.rvOpeningTime) {
            setVerticalLayout(context)
            // showItems and onPositionChanged do nothing unless this adapter is a
            // DayTimeSlotAdapter.
            adapter = DayTimeSlotAdapter(getOpenType(), this@OpeningTimeFragment)
        }
        binding!!.fdActionBar.setActionListener(this)
        // fetch data.
        fetchOpeningTimes()

    }

    /**
     * Kéo dữ liệu.
     */
    fun fetchOpeningTimes() {
        val type = getOpenType()
        presenter.mCallback.showLoading()
        // The request reuses the cached restaurant id and the current type, so a refetch after an
        // edit loads the same list.
        presenter.openingTimeTask.param = RestaurantTypeParams(presenter.dataCache.restaurantId, type)
        presenter.execute(presenter.openingTimeTask, OpeningTimeObserver(presenter, type))
    }

    /**
     * Hiển thị dữ liệu.
     */
    override fun showItems(model: OpeningHoursModel) {
        // Shown for the occasion type only, and only when both bounds are positive. Seconds are
        // multiplied by 1000 for the formatter, e.g. 1700000000 becomes 1700000000000.
        if (getOpenType() == TIME_TYPE_OCCASION && model.startTime > 0 && model.endTime > 0) {
            binding!!.tvLimitTime.visibility = View.VISIBLE
            binding!!.tvLimitTime.text = getString(R.string.
                    fd_limit_time_time_range, AppDateFormatter.formatDayMonth(model.startTime * 1000), AppDateFormatter.formatDayMonth(model.endTime * 1000))
        }
        // The empty state depends only on the slot list, not on the limit-time line.
        if (model.openingDayModel.isEmpty())
            showEmptyView()
        else
            hideEmptyView()
        with(binding!!) {
            with(rvOpeningTime) {
                val adapter = adapter
                if (adapter is DayTimeSlotAdapter) {
                    val data = model.openingDayModel
                    // Items are replaced wholesale and the whole list is redrawn, so old rows
                    // disappear even when the new list is empty.
                    adapter.items.clear()
                    if (data.isNotEmpty()) {
                        adapter.items.addAll(data)
                    }
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Thêm mới/chỉnh sửa.
     */
    override fun onPositionChanged(position: Int) {
        // isAdded keeps taps that arrive after detach from touching a binding that may be null.
        if (isAdded) {
            with(binding!!.rvOpeningTime) {
                val adapter = adapter
                if (adapter is DayTimeSlotAdapter) {
                    val item = adapter.items.getOrNull(position)
                    if (item != null) {
                        val type = getOpenType()
                        val fragment = AddOpeningTimeFragment()
                        val args = Bundle()
                        // The slot and type go under the editor's argument keys. Request code 1
                        // must match the check in onActivityResult.
                        args.putParcelable("aotfa", item)
                        args.putByte("aotfb", type)
                        fragment.arguments = args
                        fragment.setTargetFragment(this@OpeningTimeFragment, 1)
                        UIUtils.addFragment(this@OpeningTimeFragment, fragment, android.R.id.content)
                    }
                }
            }
        }
    }

    companion object {

        private const val ARG_OPEN_TYPE = "otfa"
        /**
         * Byte tag for special-occasion hours. Any other value means daily opening time.
         */
        private const val TIME_TYPE_OCCASION: Byte = 3
    }

    /**
     * Bắt thêm event để fetch data.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A refetch happens only for request 1 with RESULT_OK and non-null data; a cancel keeps
        // the current list. The cast that follows throws unless the host is a
        // RestaurantStatusActivity.
        if (data != null && requestCode == 1 && resultCode == Activity.RESULT_OK) {
            // fetch data
            fetchOpeningTimes()
            (activity as RestaurantStatusActivity).hasRestoredState = true
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentOpeningTimeBinding {
        return FragmentOpeningTimeBinding.inflate(inflater, container, false)
    }

    override fun onRightActionClick() {
        super.onRightActionClick()
    }

    override fun onNavClick() {
        UIUtils.handleBackPress(this)
    }

    override fun onTitleClick() {
        super.onTitleClick()
    }
}
