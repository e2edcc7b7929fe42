/*
 * Shows one promotion campaign invitation as a list and lets the merchant withdraw from it, edit
 * it or submit a join request. The arguments read in onCreate pick the path. Either the list is
 * built at once from the passed campaign, or the presenter's detail task is run and showItem
 * rebuilds the list with the fetched detail. The adapter's first collection item holds the dates
 * and dishes picked in the calendar and dish screens, and updateSubmitButton rechecks those picks
 * against the campaign's limits. Shown dialogs are kept in one field so onDestroyView can dismiss
 * them.
 */
package unnamed

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import com.dornelia.foody.nowmerchant.FoodyApp
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import com.dornelia.foody.nowmerchant.core.ui.calendar.CalendarActivity
import com.dornelia.foody.nowmerchant.menuservice.IMenuModuleService
import com.dornelia.foody.nowmerchant.ui.home.promotion.collection.JoinCollectionPresenter
import java.util.Date

class JoinPromotionFragment : BaseViewFragment<JoinPromotionBinding, JoinCollectionPresenter>(), JoinCollectionView, View.OnClickListener, PrintDialogActions {

    companion object {
        /**
         * The bundle must carry the keys read in onCreate, because requireArguments there throws
         * when a fragment has no arguments at all.
         */
        fun newInstance(bundle: Bundle): JoinPromotionFragment {
            val fragment = JoinPromotionFragment()
            fragment.arguments = bundle
            return fragment
        }

        const val DEFAULT_INDEX = 0
    }

    /**
     * Read from the arguments in onCreate and left null when that key is missing. List building,
     * the calendar range and the submit checks then do little or nothing.
     */
    var promotionInfo: PromotionCampaign? = null
    /**
     * Stays null until showItem runs, and the non-edit right button, the date preview and the dish
     * preview all do nothing until it is set.
     */
    var promotionDetail: DiscountInfo2? = null
    /**
     * Only the most recently shown dialog is held here, so onDestroyView can dismiss only that
     * one.
     */
    var dialog: Dialog? = null
    private var isEditMode: Boolean = false
    private var needPromotionDetail: Boolean = false
    //khai báo và khởi tạo PromotionCollectionAdapter
    val adapter: PromotionCollectionAdapter by lazy(LazyThreadSafetyMode.NONE) {
        val adapter = PromotionCollectionAdapter(this)
        return@lazy adapter
    }

    /**
     * Registered in a property initializer so registration happens while the fragment is
     * constructed, which the activity-result API requires. Results are handled by
     * SelectedDishResultListener.
     */
    private val chooseDishLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        SelectedDishResultListener(this),
    )

    private val calendarLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        SelectedDatesResultListener(this),
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        promotionInfo = requireArguments().getParcelable("a")
        isEditMode = requireArguments().getBoolean("is_edit_mode")
        needPromotionDetail = requireArguments().getBoolean("is_need_promotion_detail")
    }

    override fun onActionThree() {
        val url = presenter.getCollectionUrl()
        UIUtils.openInChrome(this, url)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_left -> {
                // isAdded guards requireContext and getString, which fail once the fragment is
                // detached.
                if (isAdded) {
                    //alert : tu choi
                    dialog = ConfirmDialog.AlertDialogBuilder(requireContext()).apply {
                        message = getString(R.string.fd_withdraw_promotion_content)
                        setPositiveButton(R.string.fd_collection_withdraw)
                        setNegativeButton(R.string.fd_no)
                        listener = JoinCollectionClickListener(this@JoinPromotionFragment)
                    }.build()
                    dialog?.show()
                }
            }

            R.id.btn_right -> {
                if (isEditMode) {
                    // The submit dialog uses its own layout with yes and no handlers instead of
                    // ConfirmDialog, and shows the campaign's collectionName, or nothing when
                    // promotionInfo is null.
                    if (isAdded) {
                        //alert: xác nhận đăng ký
                        val builder = AlertDialog.Builder(requireActivity())
                        val legacyBinding =
                            DialogSubmitRequestBinding.inflate(layoutInflater).also {
                                builder.setView(it.root)
                            }
                        dialog = builder.create()
                        legacyBinding.tvPromotionName.text = promotionInfo?.collectionName
                        legacyBinding.tvContent.text =
                            getString(R.string.fd_collection_submit_message)
                        legacyBinding.btnYes.setOnClickListener(SlashDiscountClickListener(this))
                        legacyBinding.btnNo.setOnClickListener(DismissClickListener2(this))
                        dialog?.show()
                    }
                } else {
                    // require discount detail
                    if (isAdded && promotionDetail != null) {
                        // Reached only once showItem has stored the detail; before that a tap on
                        // the right button does nothing.
                        dialog = ConfirmDialog.AlertDialogBuilder(requireContext()).apply {
                            title = getString(R.string.fd_edit_promotion_collection_title)
                            message = getString(R.string.fd_edit_promotion_collection_content)
                            setPositiveButton(R.string.fd_yes)
                            setNegativeButton(R.string.fd_no)
                            listener = EditModeNavigationListener(this@JoinPromotionFragment)
                        }.build()
                        dialog?.show()
                    }
                }
            }
        }
    }

    override fun showError(resultCode: String) {
        // Any result code not listed below is ignored and shows no toast.
        when (resultCode) {
            "error_invitation_not_found" -> {
                ToastUtils.showToastText(
                    context,
                    getString(R.string.fd_collection_not_found),
                )
            }
            "error_invalid_invitation_status" -> {
                ToastUtils.showToastText(
                    context,
                    getString(R.string.fd_error_invitation_invalid_status),
                )
            }
            "error_object_invalid_to_update" -> {
                ToastUtils.showToastText(
                    context,
                    getString(R.string.fd_error_object_invalid_to_update),
                )
            }
            "error_duplicate_invitation" -> {
                ToastUtils.showToastText(
                    context,
                    getString(R.string.fd_error_duplicate_invitation),
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {

            //tạo layout cho adapter-> recyclerview sử dụng để  hiển thị danh sách các items
            val ctx = recyclerView.context
            UIUtils.setVerticalLayout(recyclerView, ctx)
            recyclerView.adapter = adapter

            // Nếu không cần lấy chi tiết của chương trình Promotion, tính toán danh sách các items
            // để hiển thị trong recyclerview và cập nhật lại adapter.
            // Ở chế độ isEditMode thì button Hủy sẽ bị ẩn.
            val featureEnabled = presenter.featureEnabled
            // Status 0 is passed because nothing has been fetched yet; showItem later rebuilds the
            // list with the fetched promotionStatus.
            if (!needPromotionDetail) {
                promotionInfo?.let {
                    updateItems(it.buildDetailItems(0, presenter.getCollectionUrl().isNotEmpty(),
                        presenter.getShareUrl(), isEditMode))
                }
                // Runs before the btnRight.isEnabled line below, so that line can only turn this
                // result off when the feature is disabled.
                updateSubmitButton()
            }

            btnLeft.isVisible = !isEditMode
            btnLeft.isEnabled = featureEnabled

            btnRight.text = getString(if (isEditMode) R.string.fd_submit else R.string.fd_edit)
            // ANDing with the current state keeps what updateSubmitButton already set, so a
            // disabled feature always disables the button and an enabled one never forces it on.
            btnRight.isEnabled = btnRight.isEnabled && featureEnabled

            actionBar.setActionListener(BackClickListener(this@JoinPromotionFragment))
            btnLeft.setOnClickListener(this@JoinPromotionFragment)
            btnRight.setOnClickListener(this@JoinPromotionFragment)

            //load detail
            if (needPromotionDetail) {
                //reload detail
                val promotionRequestId = promotionInfo?.promotionRequestId ?: 0L
                // A missing promotionInfo sends request id 0. The task's param is assigned before
                // subscribeTask runs the task.
                presenter.view.refreshView()
                presenter.collectionListTask.get().param = DiscountContract.PromotionDetailRequest(
                    promotionRequestId,
                    1
                )
                presenter.subscribeTask(presenter.collectionListTask.get(),
                    JoinCollectionCallback(presenter))

            }
        }
    }

    override fun onActionOne() {
        updateSubmitButton()
    }

    override fun onActionTwo() {
        if (isEditMode) chooseDishAction() else showDishActionSlash()
    }

    override fun onActionFour() {
        // Null cycles are dropped, and with none left there is no date range to show, so nothing
        // opens.
        val dateCycles = promotionInfo?.rangeBases?.filterNotNull()
        if (dateCycles.isNullOrEmpty()) return

        if (isEditMode) {
            val activity = requireActivity()
            // Cycle times are in seconds, so they are scaled to milliseconds and widened by one
            // day (86,400,000 ms) on each side. For example, a start of 1,700,000,000 s gives a
            // minimum of 1,699,913,600,000 ms. The first cycle's start and the last cycle's end
            // are used, so the cycles are taken to be in order.
            val startDate = Date(dateCycles.first().startDate * 1000L - 86400000L)
            val endDate = Date(dateCycles.last().endDate * 1000L + 86400000L)
            // The first item's current date picks are passed so the calendar opens with them, and
            // the picked result returns through SelectedDatesResultListener.
            val selectedDates =
                adapter.firstCollectionItem?.selectedDates.orEmpty().toLongArray()
            val cycles = ArrayList(dateCycles)
            val totalRequired = promotionInfo?.totalRequiredDay ?: 0
            val intent = Intent(activity, CalendarActivity::class.java)
            intent.putExtra("select_mode", 1.toByte())
            intent.putExtra("min_date", startDate.time)
            intent.putExtra("max_date", endDate.time)
            intent.putExtra("selected_dates", selectedDates)
            intent.putParcelableArrayListExtra("cycles", cycles)
            intent.putExtra("min_required_selected", totalRequired)
            calendarLauncher.launch(intent, null)
        } else {
            // A preview of the dates already in the fetched price slash: the same array is passed
            // twice, and startActivity awaits no result.
            val dates = promotionDetail?.priceSlash?.datesInMillis.orEmpty().toLongArray()
            val minDate = Date(dateCycles.first().startDate * 1000L - 86400000L)
            val maxDate = Date(dateCycles.last().endDate * 1000L + 86400000L)
            val intent = CalendarActivity.Companion.run {
                createPreviewIntent(requireActivity(), minDate, maxDate, dates, dates, true)!!
            }
            startActivity(intent)
        }
    }

    private fun chooseDishAction() {
        // When discountType is 1 the discount floor is 0; otherwise it is minDiscount. The larger
        // of that floor and minItemPrice - 1 wins. For example, minDiscount 5,000 and minItemPrice
        // 10,000 give 9,999. With no promotionInfo both parts are 0.
        val minPrice =
            Math.max(if (promotionInfo?.discountType == 1.toByte()) 0 else promotionInfo?.minDiscount ?: 0,
                promotionInfo?.let { it.minItemPrice - 1 } ?: 0)
        val context = activity
        val menuService =
            if (context != null) ServiceLocator.getService(IMenuModuleService::class.java) else null
        // No intent is built when the fragment is detached or the menu module service is not
        // found, and then nothing launches.
        val intent = if (context != null && menuService != null) {
            menuService.getChooseDishActivityIntent(context) {
                it.putExtra("c",
                    adapter.firstCollectionItem?.selectIds.orEmpty().toLongArray())
                it.putExtra("b", minPrice.toDouble())
                it.putExtra("e", promotionInfo?.minSelectItem)
                it.putExtra("h", promotionInfo?.maxSelectedItem)
                it.putExtra("f", promotionInfo?.isRequiredPopular)
                it.putExtra("need_show_dish_tip", true)
            }
        } else {
            null
        }
        intent?.let { chooseDishLauncher.launch(it, null) }
    }

    override fun showItem(item: DiscountInfo2) {
        // Stored before the null check, so the right button and the preview screens still work
        // when promotionInfo is missing.
        this.promotionDetail = item
        val promotion = promotionInfo ?: return
        // The campaign merged with the fetched detail is used only to build the list;
        // promotionInfo itself is not replaced.
        val updated = promotion.withDetail(item)
        val list = updated.buildDetailItems(
            item.promotionStatus,
            presenter.getCollectionUrl().isNotEmpty(),
            presenter.getShareUrl(),
            isEditMode)
        updateItems(list)
    }

    private fun updateItems(list: List<ListItem>) {
        // Refills the adapter's own list in place, then redraws every row with
        // notifyDataSetChanged.
        with(adapter.items) {
            clear()
            addAll(list)
        }
        adapter.notifyDataSetChanged()
        // The action buttons show only when invitationStatus is 1, and this is rechecked on every
        // rebuild.
        binding.containerAction.isVisible = promotionInfo?.invitationStatus == 1.toByte()
    }

    override fun onDestroyView() {
        // Dismissed here so the dialog does not outlive the view it was shown over.
        dialog?.dismiss()
        super.onDestroyView()
    }

    fun updateSubmitButton() {
        with(binding) {
            // With the feature disabled, the button keeps whatever state it already had.
            if (presenter.featureEnabled) {
                // The button is enabled only when a first item exists, its picked dates reach
                // totalRequiredDay, the discount check passes, and either the whole menu is
                // discounted or at least one dish is picked.
                val firstItem = adapter.firstCollectionItem

                val p = promotionInfo

                // With no campaign or no daily limit, any discount passes. If dailyLimit is above
                // minDailyLimit, discountId must lie in the inclusive range, so min 3 and daily 10
                // accept 3 to 10. Otherwise, for example with min 3 and daily 2, any value from 3
                // up passes.
                val isValidDiscount = p == null || !p.hasDailyLimit() || if (p.dailyLimit > p.minDailyLimit) {
                    adapter.discountId in p.minDailyLimit..p.dailyLimit
                } else {
                    adapter.discountId >= p.minDailyLimit
                }
                // check enabled button
                btnRight.isEnabled = firstItem != null
                        && p != null
                        && firstItem.selectedDates.size >= p.totalRequiredDay
                        && isValidDiscount
                        && (promotionInfo?.isDiscountAllMenu == true || firstItem.selectIds.isNotEmpty())
            }
        }
    }

    override fun createPresenter(): JoinCollectionPresenter {
        val presenter: JoinCollectionPresenter = JoinCollectionPresenter(this)
        // Dependencies are injected into the presenter before it is returned for use.
        FoodyApp.getInstance().userComponent.inject(presenter)
        return presenter
    }

    //show choose dish
    private fun showDishActionSlash() {
        // Needs the fetched detail, so before showItem runs this does nothing.
        val priceSlash = promotionDetail?.priceSlash ?: return
        val context = activity
        val menuService =
            if (context != null) ServiceLocator.getService(IMenuModuleService::class.java) else null
        val intent = if (context != null && menuService != null) {
            menuService.getChooseDishActivityIntent(context) {
                it.putExtra("g", true)
                // Dishes from every discount group are flattened into one list, and a null group
                // list or dish list counts as empty.
                it.putParcelableArrayListExtra(
                    "c",
                    ArrayList(priceSlash.discountDishes.orEmpty().flatMap { dd ->
                        dd.dishes.orEmpty().map { di ->
                            DishItem(di.dishId, di.name, di.pictureUrl, di.price)
                        }
                    })
                )
            }
        } else {
            null
        }
        // Started with startActivity, so unlike chooseDishAction no result comes back here.
        intent?.let { startActivity(it) }
    }

    override fun setTime(time: Long) {
        // Finishes the host screen with the given time in the result bundle.
        UIUtils.setResultAndFinish(this, bundleOf("b" to time))
    }

    override fun hideKeyboard() {
        // Finishes with DEFAULT_INDEX (0) under the same key that setTime uses.
        val intent = bundleOf("b" to DEFAULT_INDEX)
        UIUtils.setResultAndFinish(this, intent)
    }

    override fun inflateBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): JoinPromotionBinding {
        // attachToParent is false, so the inflated root is returned without being added to
        // viewGroup.
        return JoinPromotionBinding.inflate(inflater, viewGroup, false)
    }
}
