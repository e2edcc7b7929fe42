/*
 * Shows one voucher in two modes chosen by voucherId: null means previewing a template before
 * sending, and non-null means viewing a sent voucher's detail. Callers fill the fields through
 * applyVoucherState. Then onViewCreated wires the list, loads the detail in view mode and binds
 * the bottom button, which runs the presenter's previewTask. The presenter answers through
 * showItem, showEmpty and showCount, which rewrite voucherId, status and the list and refresh the
 * button and title through updateButtons. Screen views, clicks and back presses are logged through
 * the presenter's analytics helper with mode-specific keys.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isGone
import androidx.recyclerview.widget.RecyclerView
import com.dornelia.foody.nowmerchant.FoodyApp
import com.dornelia.foody.nowmerchant.R
import androidx.viewbinding.ViewBinding
import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import com.dornelia.foody.nowmerchant.core.ui.titlebar.FdActionBar
import com.dornelia.foody.nowmerchant.ui.home.promotion.voucher.presenter.preview.VoucherPreviewPresenter
import javax.inject.Inject

class VoucherPreviewFragment : BaseVoucherErrorFragment<ViewBinding, BasePresenter<*>>(), PromotionView2, FdActionBar.FdActionBarListener, VoucherListView {

    /**
     * Sent with the send request and logged as template_id; showItem overwrites it with the loaded
     * voucher's template id.
     */
    var templateId: Int? = null
    /**
     * Null selects preview mode and any value selects detail mode; showItem sets it from the
     * loaded voucher, and showEmpty sets it to -1, which stays in detail mode.
     */
    var voucherId: Int? = null
    var sendLimit: Long? = null
    /**
     * Order id of the loaded voucher, logged as request_id in detail mode.
     */
    private var requestId: String? = null
    private var voucherTemplate: VoucherTemplate? = null
    private var templateList: List<ValidTimeInfo>? = null
    private var userInfoList: List<OptionItem2>? = null
    /**
     * Stays -1 until showItem or showEmpty runs; the value 3 switches the bottom button to the
     * retry label.
     */
    private var status: Int = -1

    @Inject
    lateinit var repository: DataCache

    /**
     * Status row object passed as the payload when showEmpty refreshes the first list row.
     */
    val defaultItem by lazy {
        VoucherStatusItem(status = -1)
    }

    /**
     * Created on first access in onViewCreated, copying templateList and userInfoList as they are
     * at that moment; later changes to those fields do not reach it.
     */
    val adapter by lazy {
        VoucherAdapter().apply {
            vouchers = templateList
            optionItems = userInfoList
        }
    }

    /**
     * Enabled from the start, so every back press goes to onNavClick while the view's lifecycle
     * owner is active.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() = onNavClick()
    }

    /**
     * Injection runs in the constructor, so repository is set before any lifecycle callback.
     */
    init {
        FoodyApp.getInstance().appComponent.inject(this)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        VoucherPreviewBinding.inflate(inflater, container, false)

    override fun hideLoading() {
    }

    override fun setLoading(isLoading: Boolean) {
    }

    override fun onResume() {
        super.onResume()
        // Preview mode logs a view event with the merchant and template ids. Detail mode logs from
        // voucherTemplate, whose fields are all null if showItem has not run yet.
        if (voucherId == null) {
            val voucherPresenter = presenter as VoucherPreviewPresenter
            val bundle = Bundle()
            bundle.putLong("merchant_id", voucherPresenter.dataCache.merchantId)
            templateId?.let { bundle.putInt("template_id", it) }
            voucherPresenter.analyticsHelper.openDialog(
                "preview_voucher_track",
                TrackingEntity("view", "foody_merchant_preview_voucher"),
                bundle
            )
        } else {
            (presenter as VoucherPreviewPresenter).trackViewVoucher(
                voucherTemplate?.orderId,
                voucherTemplate?.voucherId,
                voucherTemplate?.sendResult,
                voucherTemplate?.sendOn,
                voucherTemplate?.redeemedOn
            )
        }
    }

    override fun showItem(voucherTemplate: VoucherTemplate) {
        this.voucherTemplate = voucherTemplate
        (presenter as VoucherPreviewPresenter).trackViewVoucher(
            voucherTemplate.orderId,
            voucherTemplate.voucherId,
            voucherTemplate.sendResult,
            voucherTemplate.sendOn,
            voucherTemplate.redeemedOn
        )
        // Setting voucherId here puts the screen in detail mode, which changes the title, the back
        // behaviour and the button visibility.
        voucherId = voucherTemplate.voucherId
        requestId = voucherTemplate.orderId
        status = voucherTemplate.sendResult
        templateId = voucherTemplate.voucherTemplateId
        // Rows are added in display order. The status row comes first, and that is the position
        // showEmpty refreshes.
        val previewItems = ArrayList<BaseEventHandler>()
        previewItems.add(
            VoucherStatusItem(
                voucherTemplate.isRedeemed, voucherTemplate.sendOn, voucherTemplate.redeemedOn, voucherTemplate.sendResult
            )
        )
        previewItems.add(VoucherCardData(voucherTemplate))
        previewItems.add(VoucherPromotionTitleData(R.string.voucher_user_info))
        previewItems.add(VoucherSendUserData(voucherTemplate.userName))
        previewItems.add(VoucherOrderIdData(voucherTemplate.orderId))
        previewItems.add(VoucherOrderAmountData(voucherTemplate.orderAmount?.toString()))
        previewItems.addAll(VoucherMapper.toDetailItems(voucherTemplate))
        previewItems.add(VoucherShopNameData(voucherTemplate.applicableMerchant))
        previewItems.add(VoucherSendByItem(voucherTemplate.sendBy))
        previewItems.add(VoucherSendTimeData(voucherTemplate.sendOn))
        adapter.submitList(previewItems, null)
        // updateButtons touches the binding, so it is skipped while the fragment is not attached.
        if (isAdded) {
            updateButtons()
        }
    }

    override fun showEmpty() {
        // Status 3 with a non-null voucherId keeps the bottom button visible with the retry label.
        status = 3
        voucherId = -1
        defaultItem.status = status
        // Refreshes only row 0, the status row, with defaultItem as the payload instead of
        // rebuilding the list.
        adapter.notifyItemChanged(0, defaultItem)
        // The extra is -1 here because voucherId was just set to -1.
        activity?.setResult(Activity.RESULT_OK, Intent().apply {
            putExtra("voucher_result", voucherId ?: -1)
        })
    }

    override fun createPresenter(): BasePresenter<*> {
        // Every presenter cast in this class depends on this returning a VoucherPreviewPresenter.
        return VoucherPreviewPresenter(this).also {
            FoodyApp.getInstance().appComponent.inject(it)
        }
    }

    /**
     * Passes count to loadVoucherDetail, the same call onViewCreated makes with voucherId. It then
     * returns count, or -1 if count is null, as the activity result.
     */
    override fun showCount(count: Int?) {
        ToastUtils.showShortToast(requireContext(), R.string.voucher_sent_success)
        (presenter as VoucherPreviewPresenter).loadVoucherDetail(count)
        activity?.setResult(Activity.RESULT_OK, Intent().apply {
            putExtra("voucher_result", count ?: -1)
        })
    }

    override fun showGroups(
        vouchers: List<VoucherTemplate>?,
        groups: List<OptionItem2>?,
        exDate: List<ValidTimeInfo>?
    ) {
    }

    override fun onVoucherSelected(voucher: VoucherTemplate?) {
    }

    override fun onVoucherChecked(voucher: VoucherTemplate?) {
    }

    override fun onVoucherRemoved(voucher: VoucherTemplate?) {
    }

    override fun onItemChanged(holder: BaseViewHolder6, position: Int) {
    }

    override fun onSelectedCountChanged(selectedCount: Int?) {
    }

    override fun showRecords(records: OrderDetail?) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Inside this block templateList is the binding's RecyclerView, not the fragment field,
        // because the with receiver is searched first; adapter inside run is qualified for the
        // same reason.
        with(binding as VoucherPreviewBinding) {
            templateList.run {
                setVerticalLayout(context)
                setHasFixedSize(true)
                adapter = this@VoucherPreviewFragment.adapter
                addItemDecoration(SpacingItemDecoration(context))
            }
            // Only detail mode loads data on creation; preview mode shows the lists the adapter
            // was built with.
            voucherId?.let { voucherId ->
                (presenter as VoucherPreviewPresenter).loadVoucherDetail(voucherId)
            }
            voucherActionBar.setActionListener(this@VoucherPreviewFragment)
            btnBottom.setSafeClickListener {
                val voucherPresenter = presenter as VoucherPreviewPresenter
                voucherPresenter.view.showLoading()
                // Params are assigned before execute so the request carries the current
                // templateId, merchant id and send limit; sendLimit is converted with toInt.
                voucherPresenter.previewTask.params = VoucherTemplateListParam(
                    templateId,
                    voucherPresenter.dataCache.merchantId,
                    sendLimit?.toInt()
                )
                voucherPresenter.execute(voucherPresenter.previewTask, SendVoucherSubscriber(voucherPresenter))
                // The click is logged after the request starts. It is logged as send_voucher in
                // preview mode and as retry_send_voucher with request_id in detail mode.
                if (voucherId == null) {
                    val bundle = Bundle()
                    bundle.putLong("merchant_id", voucherPresenter.dataCache.merchantId)
                    templateId?.let { bundle.putInt("template_id", it) }
                    voucherPresenter.analyticsHelper.openDialog(
                        "preview_voucher_track",
                        TrackingEntity("click", "foody_merchant_preview_voucher", targetType = "send_voucher"),
                        bundle
                    )
                } else {
                    val bundle = Bundle()
                    requestId?.let { bundle.putString("request_id", it) }
                    voucherPresenter.analyticsHelper.openDialog(
                        "view_voucher_track",
                        TrackingEntity("click", "foody_merchant_view_voucher", targetType = "retry_send_voucher"),
                        bundle
                    )
                }
            }
        }
        // Sets the first button state and title for the mode chosen before the view was created.
        updateButtons()
        // Bound to viewLifecycleOwner, so the callback is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
    }

    fun updateButtons() {
        with(binding as VoucherPreviewBinding) {
            btnBottom.run {
                // Shown while previewing, or to retry a failed send
                isGone = voucherId != null && status != 3
                text = if (status == 3) getString(R.string.voucher_rty_send_voucher) else getString(
                    R.string.fd_send_voucher
                )
            }
            // The title depends only on the mode, not on status.
            voucherActionBar.setActionTitle(if (voucherId == null) R.string.preview_voucher else R.string.voucher_detail)
        }
    }

    override fun onNavClick() {
        val fragmentManager = activity?.supportFragmentManager
        // Preview mode pops itself off the fragment back stack, while detail mode finishes the
        // whole host activity.
        if (voucherId == null) {
            val voucherPresenter = presenter as VoucherPreviewPresenter
            val bundle = Bundle()
            bundle.putLong("merchant_id", voucherPresenter.dataCache.merchantId)
            templateId?.let { bundle.putInt("template_id", it) }
            voucherPresenter.analyticsHelper.openDialog(
                "preview_voucher_track",
                TrackingEntity("click", "foody_merchant_preview_voucher", targetType = "back"),
                bundle
            )
            fragmentManager?.popBackStack()
        } else {
            val voucherPresenter = presenter as VoucherPreviewPresenter
            val bundle = Bundle()
            requestId?.let { bundle.putString("request_id", it) }
            voucherId?.let { bundle.putInt("voucher_id", it) }
            voucherPresenter.analyticsHelper.openDialog(
                "view_voucher_track",
                TrackingEntity("click", "foody_merchant_view_voucher", targetType = "back"),
                bundle
            )
            activity?.finish()
        }
    }

    /**
     * Adds bottom spacing under rows whose BaseViewHolder7 item has noResultCode 8 or 16. Other
     * values and other holders leave outRect as the RecyclerView passed it.
     */
    private class SpacingItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

        private val marginNormal =
            context.resources.getDimensionPixelSize(R.dimen.margin_normal)
        private val extraSpace =
            context.resources.getDimensionPixelSize(R.dimen.ex_17dp)

        override fun getItemOffsets(
            outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
        ) {
            (parent.getChildViewHolder(view) as? BaseViewHolder7)?.item?.noResultCode?.let { payload ->
                when (payload) {
                    8 -> {
                        outRect.bottom = marginNormal
                    }

                    16 -> {
                        outRect.bottom = extraSpace
                    }
                }
            }
        }
    }

    companion object {
        private const val DEFAULT_ID = 0

        /**
         * Fills the fields this screen reads. It must run before onViewCreated, because the
         * adapter copies both lists once when it is first created.
         */
        fun applyVoucherState(
            fragment: VoucherPreviewFragment,
            userInfoList: List<OptionItem2>? = null,
            templateList: List<ValidTimeInfo>? = null,
            voucherId: Int? = null,
            sendLimit: Long? = null
        ) {
            fragment.templateList   = templateList
            fragment.userInfoList   = userInfoList
            fragment.voucherId      = voucherId
            fragment.sendLimit      = sendLimit

            // These properties sit on VoucherMapper rather than on the fragment, so each call
            // replaces the lists for every later reader of the mapper.
            VoucherMapper.lookupOptions = userInfoList
            VoucherMapper.expiryOptions = templateList
        }
    }

}
