/*
 * Shows a read-only summary of a discount request taken from the fragment arguments and lets the
 * user submit or preview it. onCreate reads the request, which onViewCreated needs when it builds
 * the rows for the list. The rows depend on promotionType (5, 4 or any other) and go to a
 * PromotionDetailAdapter. inflateBinding builds the binding by hand by looking up each required
 * view. Submit opens a confirmation dialog held in confirmDialog, which onDestroyView dismisses.
 * Preview asks the hosting DiscountActivity's presenter to load information for the first
 * restaurant.
 */
package unnamed

import androidx.appcompat.app.AlertDialog
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import com.dornelia.foody.nowmerchant.core.view.FdSimpleActionBar
import com.dornelia.foody.nowmerchant.core.view.FdSimpleActionBar.FdSimpleActionBarListener
import com.dornelia.foody.nowmerchant.ui.home.promotion.discount.DiscountActivity
import com.dornelia.foody.nowmerchant.ui.home.promotion.discount.DiscountPresenter

class DiscountSummaryFragment : BaseViewFragment<DiscountSummaryBinding, BasePresenter<*>>(), FdSimpleActionBarListener, View.OnClickListener {

    companion object {
        /**
         * Zero placeholder for header fields the request does not supply, such as activationType
         * and maxTimes.
         */
        const val DEFAULT_INT = 0
    }

    lateinit var request: DiscountRequest
    /**
     * Kept so onDestroyView can dismiss a dialog that is still showing when the view goes away.
     */
    var confirmDialog: AlertDialog? = null

    /**
     * The fragment has no presenter of its own; preview work goes through the hosting activity's
     * presenter.
     */
    override fun createPresenter(): BasePresenter<*>? = null

    val viewBinding: DiscountSummaryBinding
        get() = binding

    /**
     * True only while isActive and hasBinding() both hold; both click branches check it before
     * doing anything.
     */
    val isValidState: Boolean
        get() = isActive && hasBinding()

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): DiscountSummaryBinding {
        val view = inflater.inflate(R.layout.fragment_discount_summary, container, false)
        // Tracks which required view is being looked up, for the error message
        var missingId = R.id.btn_preview
        val btnPreview = view.findViewById<Button>(R.id.btn_preview)
        if (btnPreview != null) {
            // missingId moves forward before each lookup, so if btn_submit is null the exception
            // names btn_submit rather than btn_preview.
            missingId = R.id.btn_submit
            val btnSubmit = view.findViewById<Button>(R.id.btn_submit)
            if (btnSubmit != null) {
                missingId = R.id.fd_action_bar
                val actionBar = view.findViewById<FdSimpleActionBar>(R.id.fd_action_bar)
                if (actionBar != null) {
                    missingId = R.id.recycler_view
                    val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)
                    if (recyclerView != null) {
                        // The root is cast to LinearLayout, so the layout's root must be one or
                        // this throws ClassCastException.
                        return DiscountSummaryBinding(view as LinearLayout, btnPreview, btnSubmit, actionBar, recyclerView)
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and missingId then holds the ID of the first
        // missing view.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onNavClick() {
        UIUtils.handleBackPress(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The request must be stored under key "a", or the !! throws; onViewCreated reads request,
        // so this has to run first.
        request = requireArguments().getParcelable("a")!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewBinding) {
            actionBar.setActionListener(this@DiscountSummaryFragment)
            recyclerView.layoutManager = LinearLayoutManager(context)
            actionBar.setTitle(request.title)
            // Percentage values get a "%" suffix, amounts the dong sign
            val pattern = when {
                // With valueType 1, "10" becomes "10%"; any other valueType turns "10000" into
                // "10000đ".
                request.valueType.toInt() == 1 -> "%s%%"
                else -> "%s\u0111"
            }
            // A maxPercent of 0 becomes 100 for the conditions row, and the change is written back
            // into the request object itself.
            if (request.maxPercent == 0) {
                request.maxPercent = 100
            }
            // Rows are added in display order: the header, then details for the specific type,
            // then conditions for every type except 5.
            val items = mutableListOf<ListItem2>().apply {
                add(DiscountHeaderItem(
                        promotionType = request.promotionType,
                        valueType = -1,
                        daysOfWeek = 1,
                        activationType = DEFAULT_INT,
                        startTime = AppDateFormatter.formatDateTime(request.startTime),
                        endTime = AppDateFormatter.formatDateTime(request.endTime),
                        maxTimes = DEFAULT_INT,
                        feSessions = "",
                        status = request.status
                ))

                // Preview is hidden for promotionType 5, so onClick's preview branch can only be
                // reached for other types.
                btnPreview.visibility = if (request.promotionType.toInt() == 5) View.GONE else View.VISIBLE

                when {
                    request.promotionType.toInt() == 5 -> {
                        add(SectionHeaderItem(getString(R.string.fd_discount_details), false))
                        add(DiscountItem(
                                request.largeOrder,
                                request.isShowDelete,
                                request.valueType,
                                if (request.discountAmount?.isNotEmpty() == true) {
                                    // A null or empty discountAmount gives null rather than a bare
                                    // "%" or "đ".
                                    String.format(pattern, request.discountAmount)
                                } else {
                                    null
                                },
                                null,
                                null,
                                0
                        ))
                        // Applied menu items are listed only when the discount is not a
                        // large-order one.
                        if (!request.largeOrder) {
                            request.menuApplies?.let {
                                if (it.isNotEmpty()) {
                                    add(SectionHeaderItem(getString(R.string.fd_discount_applied_items), false))
                                    // Starting at 0 means items with frameIndex 0 get no frame
                                    // header, and a header is added only when the index changes.
                                    // Indexes 1, 1, 2 give header 1, two items, header 2, one
                                    // item.
                                    var frameIndex = 0
                                    it.forEach { menuApply ->
                                        if (frameIndex != menuApply.frameIndex) {
                                            frameIndex = menuApply.frameIndex
                                            add(SectionHeaderItem(getString(R.string.fd_promotion_price_slash_frame_label, frameIndex.toString()), true))
                                        }
                                        add(DiscountMenuItem(menuApply.name, menuApply.actualPrice, menuApply.discountPrice))
                                    }
                                }
                            }
                        }
                    }
                    // Each tier is a price step: the first becomes a PromotionDetailItem and each
                    // later one a DiscountInfoItem, so three tiers give one detail row and two
                    // info rows. Both discount fields are formatted from totalDiscount.
                    request.promotionType.toInt() == 4 -> {
                        request.largeOrders?.let { prices ->
                            if (prices.isNotEmpty()) {
                                val promotionType = request.promotionType
                                val valueType: Byte = 2
                                val minSpendPrice = UIUtils.formatFloorWithDong(prices.first().largeOrder)
                                val discountPrice = UIUtils.formatFloorWithDong(prices.first().totalDiscount)
                                val discountValue = UIUtils.formatFloorWithDong(prices.first().totalDiscount)
                                add(PromotionDetailItem(1, promotionType, valueType, minSpendPrice, discountPrice, discountValue, ""))
                                for (i in 1 until prices.size) {
                                    val minSpend = UIUtils.formatFloorWithDong(prices[i].largeOrder)
                                    val discount = UIUtils.formatFloorWithDong(prices[i].totalDiscount)
                                    val value = UIUtils.formatFloorWithDong(prices[i].totalDiscount)
                                    add(DiscountInfoItem(1, minSpend, discount, value, ""))
                                }
                            }
                        }
                    }
                    else -> {
                        // The amount shown as weDiscount is discountAmount minus merchantDiscount,
                        // each parsed with parseDoubleOrZero. "30000" and "10000" give 20000.0,
                        // which formats as "20000.0đ" in the amount pattern.
                        val discountPrice = UIUtils.parseDoubleOrZero(
                                request.discountAmount) - UIUtils.parseDoubleOrZero(
                                request.merchantDiscount ?: "")
                        val maxPrice = String.format(pattern, discountPrice)
                        val discountAmount = String.format(pattern, request.discountAmount)
                        // A null merchantDiscount is shown as 0 with its unit.
                        val merchantDiscount = String.format(pattern, request.merchantDiscount ?: "0")
                        add(PromotionDetailItem(
                                promotionType = -1,
                                discountType = request.promotionType,
                                valueType = request.valueType,
                                maxPrice = null,
                                discountAmount = discountAmount,
                                merchantDiscount = merchantDiscount,
                                weDiscount = maxPrice
                        ))
                    }
                }
                if (request.promotionType.toInt() != 5) {
                    // An empty or null nowDiscount is shown as "0đ".
                    val promotionPrice = String.format("%s\u0111", if (TextUtils.isEmpty(request.nowDiscount)) "0" else request.nowDiscount)
                    // Unlike nowDiscount, an empty or null weDiscount is passed on unformatted
                    // instead of defaulting to 0.
                    val discountPrice = if (TextUtils.isEmpty(request.weDiscount)) request.weDiscount else String.format("%s\u0111", request.weDiscount)
                    add(SectionHeaderItem(getString(R.string.fd_conditions), false))
                    add(PromotionConditionItem(
                            discountType = request.promotionType,
                            valueType = request.valueType,
                            maxPercent = request.maxPercent,
                            maxAmount = request.maxDiscount,
                            fromHours = 0,
                            toHours = 0,
                            priceApplies = promotionPrice,
                            weDiscount = discountPrice
                    ))
                }
            }

            val viewAdapter = PromotionDetailAdapter(null)
            recyclerView.adapter = viewAdapter
            recyclerView.addItemDecoration(DividerItemDecoration7(requireContext()))
            // The adapter's list is replaced wholesale, then the whole list is redrawn.
            viewAdapter.items.run {
                clear()
                addAll(items)
            }
            viewAdapter.notifyDataSetChanged()
            btnSubmit.setOnClickListener(this@DiscountSummaryFragment)
            btnPreview.setOnClickListener(this@DiscountSummaryFragment)
        }
    }

    override fun onDestroyView() {
        // Dismissing here keeps the dialog from outliving the view it was built from.
        confirmDialog?.dismiss()
        super.onDestroyView()
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Each submit click builds a new dialog and replaces the one held in confirmDialog.
            viewBinding.btnSubmit.id -> if (isValidState) {
                val builder = AlertDialog.Builder(requireActivity())
                val binding = DialogSubmitRequestBinding.inflate(LayoutInflater.from(requireContext()))
                // A title of Summer Sale reads as "Summer Sale"? with the quotes included.
                binding.tvPromotionName.text = buildString {
                    append('"')
                    append(request.title)
                    append('"')
                    append('?')
                }
                binding.tvContent.text = String.format("%s %s", getString(R.string.fd_submit_promotion_without_approval_content),
                        AppDateFormatter.formatDateTime(request.startTime))
                // A positive id marks an existing promotion, so the update title is shown instead
                // of the submit title.
                if (request.id > 0) {
                    binding.tvTitle.setText(R.string.fd_update_promotion_without_approval_title)
                } else {
                    binding.tvTitle.setText(R.string.fd_submit_promotion_without_approval_title)
                }
                // Both buttons' handlers receive this fragment, so the yes and no actions work
                // through it.
                binding.btnYes.setOnClickListener(DiscountActionClickListener(this))
                binding.btnNo.setOnClickListener(DismissOnClickListener3(this))
                builder.setView(binding.rootView)
                confirmDialog = builder.create()
                confirmDialog?.show()
            }
            viewBinding.btnPreview.id -> if (isValidState) {
                if (!request.restaurants.isNullOrEmpty()) {
                    // The casts expect a DiscountActivity host with a DiscountPresenter; any other
                    // host throws ClassCastException.
                    val activity = requireActivity() as DiscountActivity
                    // Only the first restaurant is used; the isNullOrEmpty check above means the
                    // list has at least one entry.
                    val restaurantId = request.restaurants!!.first().id
                    val presenter = activity.presenter as DiscountPresenter
                    // The view is refreshed, then the restaurant ID is set on the task before it
                    // is subscribed with a RestaurantInfoCallback.
                    presenter.view.refreshView()
                    presenter.promotionSubmitTask.setRestaurantId(restaurantId)
                    presenter.subscribeTask(presenter.promotionSubmitTask, RestaurantInfoCallback(presenter))
                }
            }
        }
    }
}
