/*
 * Shows the merchant's voucher templates for sending, optionally tied to one order. The binding is
 * built by hand in inflateBinding, then onViewCreated wires the list and listeners and asks the
 * presenter to load templates. The presenter answers through showGroups, which fills the adapter
 * and stores the templates and option lists. Edit, create and delete actions read that stored
 * state to open VoucherTempEditFragment or a confirm dialog. Each action also sends a tracking
 * event carrying the review id from order, orderCode, the template id and its list position.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.dornelia.foody.nowmerchant.FoodyApp
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import com.dornelia.foody.nowmerchant.core.ui.roboto.widget.RobotoTextView
import com.dornelia.foody.nowmerchant.core.ui.titlebar.FdActionBar
import com.dornelia.foody.nowmerchant.ui.home.promotion.voucher.presenter.VoucherTemplatePresenter
import com.dornelia.foody.nowmerchant.ui.home.promotion.voucher.template.VoucherTemplateAdapter

class VoucherTemplateFragment : BaseVoucherErrorFragment<VoucherTemplateBinding, VoucherTemplatePresenter>,
    FdActionBar.FdActionBarListener, VoucherListView, PromotionView2 {

    /**
     * When null, onViewCreated skips the voucher task and tracking sends no order id, or a null
     * one.
     */
    val orderCode : String?
    private val changedPositions = arrayListOf<Int>()
    /**
     * Option lists last given to showGroups; they are handed to the edit screen and to
     * VoucherMapper when a template is edited or created.
     */
    var products: List<OptionItem2>? = null
    var categories: List<ValidTimeInfo>? = null
    /**
     * Same list that showGroups submits to the adapter, so adapter positions index straight into
     * it.
     */
    var templates: List<VoucherTemplate>? = null
    /**
     * Set by showGroups to the first template with defaultOpt 1, or null if none has it, and
     * replaced in onVoucherRemoved.
     */
    var selectedTemplate: VoucherTemplate? = null
    /**
     * Filled by showRecords; its customerFeedback id is reported as the review id in tracking.
     */
    var order: OrderDetail? = null
    /**
     * Built on first use from binding!!, so it must not be touched before inflateBinding has run;
     * onViewCreated is the first access here.
     */
    private val adapter by lazy {
        VoucherTemplateAdapter(binding!!.templateList, activity, this)
    }


    /**
     * Inflates without attaching to the container. The lookups are nested so that falling out of
     * the nest reaches a throw naming the view that was just not found.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): VoucherTemplateBinding {
        val view = inflater.inflate(R.layout.fragment_voucher_template_layout, container, false)
        // Bind every required child view, reporting the first one that is missing
        var missingId = R.id.btn_bottom
        val btnBottom = view.findViewById<Button>(R.id.btn_bottom)
        if (btnBottom != null) {
            // missingId is advanced before each lookup, so it always names the next view to be
            // checked.
            missingId = R.id.empty_view
            val emptyRoot = view.findViewById<View>(R.id.empty_view)
            if (emptyRoot != null) {
                // The empty-state children are searched inside emptyRoot with their own id
                // tracker. For example, if tv_tips is absent, emptyMissingId holds tv_tips and the
                // throw below names it.
                var emptyMissingId = R.id.add_voucher_btn
                val addVoucherButton = emptyRoot.findViewById<RobotoTextView>(R.id.add_voucher_btn)
                if (addVoucherButton != null) {
                    emptyMissingId = R.id.tv_tips
                    val tipsView = emptyRoot.findViewById<RobotoTextView>(R.id.tv_tips)
                    if (tipsView != null) {
                        // The cast requires empty_view's root to be a NestedScrollView; any other
                        // type throws ClassCastException here.
                        val emptyView = VoucherEmptyViewBinding(emptyRoot as NestedScrollView, addVoucherButton, tipsView)
                        val templateList = view.findViewById<RecyclerView>(R.id.template_list)
                        if (templateList != null) {
                            val actionBar = view.findViewById<FdActionBar>(R.id.voucher_action_bar)
                            if (actionBar != null) {
                                // The layout's top-level view must be a ConstraintLayout for this
                                // cast to succeed.
                                return VoucherTemplateBinding(view as ConstraintLayout, btnBottom, emptyView, templateList, actionBar)
                            }
                            missingId = R.id.voucher_action_bar
                        } else {
                            missingId = R.id.template_list
                        }
                        // Reached only when template_list or voucher_action_bar is missing, with
                        // missingId set by the branch just above.
                        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
                    }
                }
                throw NullPointerException("Missing required view with ID: " + emptyRoot.resources.getResourceName(emptyMissingId))
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * binding!! throws if this is called before the binding exists.
     */
    override fun findEmptyView(): View? {
        return binding!!.emptyView.scrollView
    }

    /**
     * The user component injects the presenter's dependencies before it is returned, so they are
     * in place when onViewCreated first uses it.
     */
    override fun createPresenter(): VoucherTemplatePresenter {
        val presenter = VoucherTemplatePresenter(this)
        FoodyApp.getInstance().getUserComponent().inject(presenter)
        return presenter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The list is set up and the adapter attached before loading starts, so showGroups results
        // go to an adapter already on the RecyclerView.
        binding!!.templateList.apply {
            setVerticalLayout(context)
            setHasFixedSize(true)
            adapter = this@VoucherTemplateFragment.adapter
            addItemDecoration(VoucherTemplateAdapter.ItemSpacingDecoration(context))
        }
        binding!!.actionBar.setActionListener(this)
        presenter.loadVoucherTemplates()
        // Only with an order code: refreshes the view, sets the voucher task's params to that code
        // with false, and subscribes a VoucherTemplateCallback to the task.
        orderCode?.let {
            presenter.view.refreshView()
            val task = presenter.voucherTask
            task.setParams(listOf(it), false)
            presenter.subscribeTask(task, VoucherTemplateCallback(presenter))
        }
        // Both click handlers are separate listener classes that hold this fragment.
        binding!!.emptyView.titleView.setOnClickListener(OwnerClickListener(this))
        binding!!.btnBottom.setOnClickListener(SendVoucherClickListener(this))
    }

    override fun hideEmptyView() {
        super.hideEmptyView()
        binding!!.btnBottom.visibility = View.VISIBLE
        binding!!.templateList.visibility = View.VISIBLE
    }

    /**
     * GONE rather than INVISIBLE, so the button and list take no space while the empty view shows.
     */
    override fun showEmptyView() {
        super.showEmptyView()
        binding!!.btnBottom.visibility = View.GONE
        binding!!.templateList.visibility = View.GONE
    }

    /**
     * Left empty; the empty state is driven from showGroups through showEmptyView.
     */
    override fun showEmpty() {
    }

    override fun showItem(voucherTemplate: VoucherTemplate) {}

    /**
     * Stores the option lists and templates in both branches. Example: templates with defaultOpt
     * [0,1,1] make the second one selectedTemplate, and the list is submitted together with a
     * ScrollToTopRunnable.
     */
    override fun showGroups(
        voucherTimes: List<VoucherTemplate>?,
        options: List<OptionItem2>?,
        expiryOptions: List<ValidTimeInfo>?
    ) {
        // The elvis turns a null list into 0, so null and empty both take the empty branch.
        if ((voucherTimes?.size ?: 0) > 0) {
            hideEmptyView()
            selectedTemplate = voucherTimes?.firstOrNull { it.defaultOpt == 1 }
            adapter.submitList(voucherTimes, ScrollToTopRunnable(this))
        } else {
            // The adapter is cleared before the empty view shows, so no stale rows remain behind
            // it.
            adapter.submitList(emptyList())
            showEmptyView()
        }
        products = options
        categories = expiryOptions
        templates = voucherTimes
    }

    override fun showCount(voucherCount: Int?) {}

    override fun showRecords(order: OrderDetail?) {
        this.order = order
    }

    /**
     * A null list or an out-of-range position does nothing. viewType 1 sends trackVoucherSend,
     * viewType 0 sends an impression with the template id and position, and other types send
     * nothing.
     */
    override fun onItemChanged(holder: BaseViewHolder6, position: Int) {
        templates?.getOrNull(position)?.run {
            when(viewType) {
                1 -> {
                    presenter.trackVoucherSend(order?.customerFeedback?.id?.toString(), orderCode, true, false)
                }
                0 -> {
                    presenter.trackVoucherSendEvent(
                        TrackingEntity("impression", "foody_merchant_send_voucher", targetType = "voucher"),
                        order?.customerFeedback?.id?.toString(),
                        orderCode,
                        voucherTemplateId?.toString(),
                        position
                    )
                }
            }
        }
    }

    /**
     * Runs on every resume; num_voucher_templates is 0 until showGroups has stored a list, and
     * review_id and order_id may be put as null.
     */
    override fun onResume() {
        super.onResume()
        val bundle = Bundle()
        bundle.putString("review_id", order?.customerFeedback?.id?.toString())
        bundle.putString("order_id", orderCode)
        bundle.putInt("num_voucher_templates", templates?.size ?: 0)
        presenter.analyticsHelper.openDialog("send_voucher_track", TrackingEntity("view", "foody_merchant_send_voucher"), bundle)
    }

    /**
     * Navigates back first, then sends the back click; unlike onResume, review_id and order_id are
     * added only when present.
     */
    override fun onNavClick() {
        activity?.onBackPressed()
        val reviewId = order?.customerFeedback?.id?.toString()
        val tracking = TrackingEntity("click", "foody_merchant_send_voucher", targetType = "back")
        val bundle = Bundle()
        if (reviewId != null) {
            bundle.putString("review_id", reviewId)
        }
        if (orderCode != null) {
            bundle.putString("order_id", orderCode)
        }
        presenter.analyticsHelper.openDialog("send_voucher_track", tracking, bundle)
    }

    /**
     * Shows the delete-success toast, then reloads the templates from the presenter.
     */
    override fun hideLoading() {
        ToastUtils.showCenteredToast(requireContext(), R.string.promotion_delete_voucher_success)
        presenter.loadVoucherTemplates()
    }

    /**
     * Reloads only when the edit screen reports true; false leaves the list as it is.
     */
    override fun onVoucherSaved(saved: Boolean) {
        if (saved) {
            presenter.loadVoucherTemplates()
        }
    }

    /**
     * Gives the edit screen the stored options and this fragment as its edit listener, and copies
     * the same options into VoucherMapper's shared fields.
     */
    override fun onVoucherChecked(voucher: VoucherTemplate?) {
        addFragment(VoucherTempEditFragment(

        ).apply {
            voucherTemplate = voucher
            optionList = products
            categoryList = categories
            editListener = this@VoucherTemplateFragment
        }.also {
            VoucherMapper.lookupOptions = products
            VoucherMapper.expiryOptions = categories
        })
        // indexOf returns -1 for a template not in the list and let still runs, so the event goes
        // out with position -1 and a null id from getOrNull.
        templates?.indexOf(voucher)?.let {
            presenter.trackVoucherSendEvent(
                TrackingEntity("click", "foody_merchant_send_voucher", "voucher", "edit"),
                order?.customerFeedback?.id?.toString(),
                orderCode,
                templates?.getOrNull(it)?.voucherTemplateId?.toString(),
                it
            )
        }
    }

    /**
     * The delete-click event is sent as soon as the dialog is shown, before the user answers; the
     * dialog's listener holds this fragment and the template.
     */
    override fun onVoucherSelected(voucher: VoucherTemplate?) {
        val builder = ConfirmDialog.AlertDialogBuilder(requireContext())
        builder.setTitle(R.string.delete_voucher_template_title)
        builder.message = getString(R.string.delete_voucher_template_content)
        builder.setPositiveButton(R.string.delete_voucher_template_positive_text)
        builder.setNegativeButton(R.string.delete_voucher_template_negative_text)
        builder.listener = VoucherSelectionListener(this, voucher)
        builder.build().show()
        // As in onVoucherChecked, a template absent from the list yields index -1, but here the id
        // is read from voucher itself.
        templates?.indexOf(voucher)?.let {
            presenter.trackVoucherSendEvent(
                TrackingEntity("click", "foody_merchant_send_voucher", "voucher", "delete"),
                order?.customerFeedback?.id?.toString(),
                orderCode,
                voucher?.voucherTemplateId?.toString(),
                it
            )
        }
    }

    /**
     * Gives defaultOpt 1 to every entry whose voucherTemplateId matches voucher and 0 to the rest,
     * then redraws only the rows that changed. Example: flags [1,0,0] with the third id passed
     * give changedPositions [0,2]. A null voucher changes nothing.
     */
    override fun onVoucherRemoved(voucher: VoucherTemplate?) {
        if (voucher != null) {
            changedPositions.clear()
            templates?.iterator()?.withIndex()?.forEach {
                val newSelected = it.value.voucherTemplateId == voucher.voucherTemplateId
                if (it.value.defaultOpt != if (newSelected) 1 else 0) {
                    changedPositions.add(it.index)
                    it.value.defaultOpt = if (newSelected) 1 else 0
                }
            }
            // Holds the passed object, which need not be the list entry with the same id.
            selectedTemplate = voucher
            changedPositions.forEach {
                adapter.notifyItemChanged(it)
            }
        }
    }

    /**
     * Opens the edit screen with a new blank VoucherTemplate only while fewer than 7 templates are
     * stored, counting a null list as 0. At 7 or more it shows the size toast. Tracking is sent
     * either way, with the last flag true only when selectedCount is 1.
     */
    override fun onSelectedCountChanged(selectedCount: Int?) {
        if ((templates?.size ?: 0) < 7) {
            addFragment(VoucherTempEditFragment(

            ).apply {
                voucherTemplate = VoucherTemplate()
                optionList = products
                categoryList = categories
                editListener = this@VoucherTemplateFragment
            }.also {
                VoucherMapper.lookupOptions = products
                VoucherMapper.expiryOptions = categories
            })
        } else {
            ToastUtils.showCenteredToast(context, R.string.voucher_create_size)
        }
        presenter.trackVoucherSend(
            order?.customerFeedback?.id?.toString(),
            orderCode,
            false,
            selectedCount == 1
        )
    }

    open class Counter {
        @JvmField
        var count = 0
    }

    @JvmOverloads
    constructor(orderCode: String? = null) : super() {
        this.orderCode = orderCode
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
