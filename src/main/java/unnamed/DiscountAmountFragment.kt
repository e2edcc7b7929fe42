/*
 * Drives the form where a merchant sets the amount of a discount promotion, in three variants
 * chosen by mRequest.type: 5 builds price-slash frames, 4 builds tiered large-order frames and 1
 * builds a single voucher percentage. The DiscountRequest read from the arguments is the one
 * model: adapter callbacks (showMessage, onAmountChanged, onStateChanged, onDismiss, onReset and
 * the rest) write user input into it, mirror the change into the PromotionItemAdapter rows, and
 * then call updateNextButton to decide whether the form is complete. Rows are found by position,
 * view type or frame index, so every handler assumes the same row order: the header row, then
 * frames with their menu rows and footers, or restaurant rows after the condition row. Pressing
 * next runs validateRequest or validateAmountRequest, which stop at the first failure and show it
 * in a warning dialog; on success a summary fragment is pushed with the request. The minimum
 * thresholds these checks use are set in bind.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.dornelia.foody.nowmerchant.FoodyApp
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import com.dornelia.foody.nowmerchant.core.view.FdSimpleActionBar
import com.dornelia.foody.nowmerchant.menuservice.IMenuModuleService
import com.dornelia.foody.nowmerchant.ui.home.promotion.discount.DiscountActivity
import com.dornelia.foody.nowmerchant.ui.home.promotion.discount.DiscountPresenter
import com.dornelia.foody.nowmerchant.ui.home.promotion.discount.create.DiscountAmountPresenter
import com.dornelia.foody.nowmerchant.ui.home.promotion.discount.selectrestaurant.SelectRestaurantActivity
import java.util.Date

class DiscountAmountFragment : BaseViewFragment<ViewBinding, BasePresenter<*>>(),
    FdSimpleActionBar.FdSimpleActionBarListener, WalletActionCallback,
    DateStatusListener, View.OnClickListener, DataObserver {

    /**
     * Created lazily by showWarning and reused for every later warning, so only one alert exists
     * at a time; onDestroyView dismisses it.
     */
    var dialog: ConfirmDialog? = null
    /**
     * Built in onViewCreated, so every handler that touches it assumes the view has already been
     * created.
     */
    lateinit var mAdapter: PromotionItemAdapter
    /**
     * Lower limit for the non-flat discount in validateMinDiscount; it, minFlatDiscount and
     * promoCodeMinPercent stay 0 until bind receives a config, so their checks accept any
     * non-negative value before then.
     */
    var minDiscount: Int = 0
    var minFlatDiscount: Int = 0
    /**
     * Smallest percentage validateAmountRequest accepts for the non-slash types.
     */
    var promoCodeMinPercent: Int = 0
    /**
     * The promotion being edited; handlers mutate it in place, and the same instance is passed to
     * the summary fragment on next.
     */
    lateinit var mRequest: DiscountRequest

    companion object {
        private const val EXTRA_PROMOTION_REQUEST = "b"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The non-null assertion makes a missing or wrongly typed argument fail here, before any
        // view exists.
        mRequest = requireArguments().getParcelable(EXTRA_PROMOTION_REQUEST)!!
    }

    /**
     * Binds the views by hand. missingId always holds the id being looked up, so the exception
     * names the first required view that is missing.
     */
    override fun inflateBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): ViewBinding {
        val view = inflater.inflate(R.layout.fragment_discount_choose_type_amount, container, false)
        var missingId = R.id.btn_next
        val btnNext = view.findViewById<Button>(R.id.btn_next)
        if (btnNext != null) {
            missingId = R.id.fd_action_bar
            val actionBar = view.findViewById<FdSimpleActionBar>(R.id.fd_action_bar)
            if (actionBar != null) {
                missingId = R.id.recycler_view
                val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)
                if (recyclerView != null) {
                    // The layout root must be a LinearLayout, otherwise this cast throws.
                    return FragmentDiscountChooseTypeAmountBinding(view as LinearLayout, btnNext, actionBar, recyclerView)
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding as FragmentDiscountChooseTypeAmountBinding

        binding.fdActionBar.setTitle(PromotionLabels.getPromotionLabelRes(mRequest.type.toByte()))
        // Fills in a discount type when none is set: types 5 and 1 get 1, and all other types get
        // 2. For example, a type-4 request that arrives with 0 leaves with 2.
        if (mRequest.discountType <= 0) {
            mRequest.discountType = if (mRequest.type == 5 || mRequest.type == 1) {
                1
            } else {
                2
            }
        }
        // The adapter receives this fragment as its listener, which is how row edits reach the
        // overrides below.
        mAdapter = PromotionItemAdapter(mRequest.type.toByte(), this)
        binding.recyclerView.run {
            CommonUtils2.applyRecyclerContext(this, "", "context", this)
            adapter = mAdapter
            addItemDecoration(
                LineDividerDecoration(requireContext())
            )
        }
        // Builds the rows for each type. Any other type gives an empty list, and the adapter then
        // keeps its current rows.
        val newItems: List<TypedItem4> = when (mRequest.type) {
            5 -> {
                // Requires the host to be a DiscountActivity whose presenter is a
                // DiscountPresenter; any other host throws a ClassCastException here.
                val shouldRefresh =
                    ((requireActivity() as DiscountActivity).presenter as DiscountPresenter).shouldRefresh
                val title = requireContext().getString(R.string.fd_price_slash_discount)
                // Each branch stores the localized title in the request, so updateNextButton's
                // title check passes without user input.
                mRequest.title = title
                mutableListOf<TypedItem4>().apply {
                    add(
                        PromotionDateNameItem(title, mRequest.startTime, mRequest.endTime,
                            mRequest.isFlatPrice, false)
                    )
                    addAll(mRequest.buildRestaurantRows(shouldRefresh))
                }
            }
            4 -> {
                val title = requireContext().getString(R.string.fd_discount_frame_label)
                mRequest.title = title
                mutableListOf<TypedItem4>().apply {
                    add(
                        PromotionDateNameItem(title, mRequest.startTime, mRequest.endTime,
                            false, false)
                    )
                    // Reuses frames already held by the request, for example after returning to
                    // this screen, instead of seeding a new one.
                    if (!mRequest.frames.isNullOrEmpty()) {
                        addAll(mRequest.frames!!)
                    } else {
                        // Seeds one frame with a 10000 minimum order and the first rate. The same
                        // instance goes into mRequest.frames, so onDismiss can later remove it
                        // from the request by identity.
                        val first = LargeOrderItem(minLargeOrder = 10000.0,
                            discountRate = PromotionLabels.rateAt(0), isShowDelete = false)
                        add(first)
                        if (mRequest.frames == null) mRequest.frames = ArrayList()
                        mRequest.frames!!.add(first)
                    }
                    // The add-frame row is enabled only while fewer than three frames exist, the
                    // same limit that onReset enforces.
                    add(NewPromotionItem(mRequest.frames!!.size < 3))
                    addAll(mRequest.toPricingDetailItem())
                }
            }
            1 -> {
                val title = requireContext().getString(R.string.fd_promotion_voucher)
                mRequest.title = title
                mutableListOf<TypedItem4>().apply {
                    add(
                        PromotionDateNameItem(title, mRequest.startTime, mRequest.endTime,
                            false, false)
                    )
                    // The stored percentage is clamped and written back, so the model and the
                    // discount row show the same value.
                    val amount = NumberFormatUtils
                        .clampPercent(mRequest.totalDiscount)
                        .also { mRequest.totalDiscount = it }
                    add(PromotionDiscountItem(amount))
                    add(NewPromotionItem())
                    addAll(mRequest.toPricingDetailItem())
                }
            }
            else -> listOf()
        }
        // The adapter is refilled only when a branch produced rows; a full refresh is used because
        // every row may change.
        if (newItems.isNotEmpty()) {
            mAdapter.items.clear()
            mAdapter.items.addAll(newItems)
            mAdapter.notifyDataSetChanged()
        }
        updateNextButton()

        binding.btnNext.setOnClickListener(this)
        binding.fdActionBar.setActionListener(this)

        // Type 4 skips the presenter load. The other types refresh the view and run the discount
        // amount task, whose result comes back through DiscountAmountCallback.
        if (mRequest.type != 4) {
            (presenter as DiscountAmountPresenter).run {
                this.view.refreshView()
                execute(discountAmountTask, DiscountAmountCallback(this))
            }
        }
    }

    /**
     * Shows an info popup under the tip icon. The text depends on the id of the tapped label row,
     * and any other id keeps the layout's own text.
     */
    override fun showPreview(view: View, tipView: ImageView) {
        val binding = binding as FragmentDiscountChooseTypeAmountBinding
        UIUtils.hideKeyboard(binding.fdActionBar)
        if (isAdded) {
            val context = requireContext()
            TipPopupWindow(context).run {
                val customView = View.inflate(context, R.layout.view_info_popup, null)
                setContent(customView)
                isOutsideTouchable = true
                isFocusable = true
                elevation = context.resources.getDimension(R.dimen.margin_tiny)

                (customView as? TextView)?.apply {
                    when (view.id) {
                        R.id.ly_min_order_label ->
                            setText(R.string.fd_min_order_info)
                        R.id.ly_max_discount_label ->
                            setText(R.string.fd_max_discount_info)
                        R.id.ly_apply_all_topping_label ->
                            setText(R.string.fd_apply_on_topping_info)
                        R.id.ly_limit_use_label ->
                            setText(R.string.fd_limit_use_info)
                    }
                }
                showAsDropDown(
                    tipView, 0,
                    context.resources.getDimensionPixelSize(R.dimen.margin_small)
                )
            }
        }
    }

    fun updateNextButton() {
        // The detached guard stops callbacks that arrive after detach from touching the binding.
        if (!isDetached) {
            val binding = binding as FragmentDiscountChooseTypeAmountBinding
            // Slash rules: a title, both times set, end after start, and then either a flat total
            // discount or a positive price on every slash frame. all() on an empty or null frame
            // list is true, so with no frames only the time and title checks apply.
            binding.btnNext.isEnabled = if (mRequest.type == 5) {
                !TextUtils.isEmpty(mRequest.title) &&
                        mRequest.startTime > 0 &&
                        mRequest.endTime > 0 &&
                        mRequest.endTime > mRequest.startTime && (
                        if (mRequest.isFlatPrice)
                            !mRequest.totalDiscount.isNullOrEmpty()
                        else
                            mRequest.slashFrames.orEmpty().all { item: FramePriceItem -> item.price > 0 })
            } else {
                // Other types also need at least one restaurant. Types other than 4 need both
                // discount texts, and type 4 needs every frame to be isEligible; an empty frame
                // list passes that last check.
                !TextUtils.isEmpty(mRequest.title) &&
                        mRequest.startTime > 0 &&
                        mRequest.endTime > 0 &&
                        mRequest.endTime > mRequest.startTime &&
                        !mRequest.restaurants.isNullOrEmpty() && (
                        if (mRequest.type != 4) {
                            !TextUtils.isEmpty(mRequest.totalDiscount) && !TextUtils.isEmpty(mRequest.merchantDiscount)
                        } else {
                            mRequest.frames.orEmpty().all(LargeOrderItem::isEligible)
                        })
            }
        }
    }

    /**
     * Opens the preview screen that matches the type, but only when validation passes; otherwise
     * the warning from validation is all the user sees.
     */
    override fun onLoadFinished() {
        val binding = binding as FragmentDiscountChooseTypeAmountBinding
        UIUtils.hideKeyboard(binding.fdActionBar)
        if (isSlashPromotion()) {
            if (validateRequest(mRequest)) {
                val hostActivity = requireActivity()
                // The slash preview receives the topping flag and the parsed total discount.
                val data = AllToppingDiscount(mRequest.isAllTopping, UIUtils.parseDouble(mRequest.totalDiscount))
                val fragment = SlashHowItWorkFragment()
                fragment.arguments = Bundle().apply {
                    putParcelable("a", data)
                }
                (hostActivity as FragmentHostActivity<*>).addFragment(android.R.id.content, fragment, "HowItWorkFragment")
            }
        } else if (validateAmountRequest(mRequest)) {
            val hostActivity = requireActivity()
            val request = mRequest
            if (request.type != 4) {
                // An empty maximum discount means no cap and becomes Long.MAX_VALUE; otherwise
                // commas are stripped before parsing, so "50,000" becomes 50000.
                val maxDiscount = if (TextUtils.isEmpty(request.maxDiscount)) Long.MAX_VALUE
                else UIUtils.parseDouble(NumberFormatUtils.trimAndRemoveCommas(request.maxDiscount)).toLong()
                val data = DiscountParams(
                    request.discountType,
                    UIUtils.parseDouble(request.merchantDiscount),
                    UIUtils.parseDouble(request.totalDiscount),
                    15.0f,
                    UIUtils.parseDouble(NumberFormatUtils.trimAndRemoveCommas(request.minOrder)).toLong(),
                    maxDiscount
                )
                // validateAmountRequest has already rejected an empty restaurant list, so index 0
                // exists on this path.
                val restaurantName = request.restaurants[0].name
                val restaurantId = request.restaurants[0].id
                val fragment = DiscountCalculatorFragment()
                fragment.arguments = Bundle().apply {
                    putParcelable("a", data)
                    putString("b", restaurantName)
                    putLong("c", restaurantId)
                }
                (hostActivity as FragmentHostActivity<*>).addFragment(android.R.id.content, fragment, "HowItWorkFragment")
            } else {
                // Each tier becomes a summary of its order threshold and discount, with the
                // discount given for both amount arguments.
                val frames = request.frames.orEmpty().mapTo(ArrayList<DiscountSummary>()) { frame ->
                    DiscountSummary(frame.largeOrder.toLong(), frame.totalDiscount.toLong(),
                        frame.totalDiscount.toLong())
                }
                val restaurantName = request.restaurants[0].name
                val restaurantId = request.restaurants[0].id
                val fragment = DiscountCalculatorFragment()
                fragment.arguments = Bundle().apply {
                    putParcelableArrayList("d", frames)
                    putString("b", restaurantName)
                    putLong("c", restaurantId)
                }
                (hostActivity as FragmentHostActivity<*>).addFragment(android.R.id.content, fragment, "HowItWorkFragment")
            }
        }
    }

    /**
     * The type byte picks the field to update: 1 is the title, 2 the discount, 4 the minimum
     * order, 5 the maximum discount, 6 the usage limit and 7 the total limit. Other codes are
     * ignored.
     */
    override fun showMessage(text: String, type: Byte) {
        when (type) {
            1.toByte() -> {
                // The trimmed title goes to the request and the header row, so the header keeps it
                // when it is rebound.
                val title = text?.trim()
                mRequest.title = title
                (mAdapter.items.getOrNull(0) as? PromotionDateNameItem)?.name = title
                updateNextButton()
            }
            2.toByte() -> {
                // In slash mode the info row is updated as well, so its view keeps the typed value
                // when it is rebound.
                if (isSlashPromotion()) {
                    (mAdapter.items.firstOrNull { it.viewType == R.layout.item_promotion_slash_info } as PromotionSlashInfo?)
                        ?.discount = text
                }
                // The same text fills both the total and the merchant discount, so the
                // merchant-discount checks follow the total.
                mRequest.totalDiscount = text
                mRequest.merchantDiscount = text
                updateNextButton()
            }
            4.toByte() -> mRequest.minOrder = text
            5.toByte() -> mRequest.maxDiscount = text
            // The limits are stored as integers parsed after commas are stripped, so "1,000"
            // becomes 1000.
            6.toByte() -> mRequest.usageLimit =
                UIUtils.parseIntOrZero(NumberFormatUtils.trimAndRemoveCommas(text))
            7.toByte() -> mRequest.totalLimit =
                UIUtils.parseIntOrZero(NumberFormatUtils.trimAndRemoveCommas(text))
        }
    }

    /**
     * Property 1 sets the start time and property 2 the end time; these are the codes
     * setLoadingVisible passes to the picker. Each updates the model and the header row.
     */
    override fun onStatusChanged(property: Byte, date: Date) {
        if (property == 1.toByte()) {
            mRequest.startTime = date.time
            mAdapter.updateTimestamp(true, date.time)
        } else if (property == 2.toByte()) {
            mRequest.endTime = date.time
            mAdapter.updateTimestamp(false, date.time)
        }
        // The toast appears only when both times are set and the end is not after the start, for
        // example a start of 10:00 with an end of 09:00. updateNextButton then keeps next
        // disabled.
        if (mRequest.endTime <= mRequest.startTime && (mRequest.startTime > 0 && mRequest.endTime > 0)) {
            ToastUtils.showShortToast(context, R.string.fd_time_range_invalid)
        }
        updateNextButton()
    }

    /**
     * The position is a footer row, and its key points to the slash frame with the same
     * frameIndex.
     */
    override fun onPositionSelected(position: Int) {
        val footer = mAdapter.items.getOrNull(position) as? PromotionFooterItem2
        val frameItem = footer?.let { footerItem ->
            mAdapter.items.firstOrNull { item ->
                item is FramePriceItem && item.frameIndex == footerItem.key
            }
        } as? FramePriceItem
        if (frameItem != null) {
            val frameIndex = frameItem.frameIndex
            // The dish chooser opens only after the frame has a price; otherwise the user is asked
            // to enter one first.
            if (frameItem.price > 0) {
                val intent = activity?.let {
                    ServiceLocator.get(IMenuModuleService::class.java)
                        ?.getChooseDishActivityIntent(it, {
                            it.putExtra("a", frameIndex)
                            it.putExtra("b", frameItem.price)

                            // Extra "c" carries the ids of the menu rows under this frame, and
                            // extra "d" carries the ids of the menu rows in every other frame.
                            val selectedIds =
                                mAdapter.items.filter { item ->
                                    item is PromotionSlashMenuItem &&
                                            item.frameIndex == frameIndex
                                }.map {
                                    (it as PromotionSlashMenuItem).id
                                }.toLongArray()
                            it.putExtra("c", selectedIds)

                            val unselectedIds =
                                mAdapter.items.filter { item ->
                                    item.viewType == R.layout.item_promotion_slash_menu_item &&
                                            (item as PromotionSlashMenuItem).frameIndex != frameIndex
                                }.map {
                                    (it as PromotionSlashMenuItem).id
                                }.toLongArray()
                            it.putExtra("d", unselectedIds)
                        })
                }
                if (intent != null) {
                    // The chosen dishes come back in onActivityResult under request code 4109.
                    startActivityForResult(intent, 4109)
                }
            } else {
                showWarning(getString(R.string.fd_input_slash_value_warning_message))
            }
        }
    }

    /**
     * Opens the date-time picker; visible true edits the start time and false edits the end time.
     * The stored time is used when set. An unset start defaults to now, and an unset end defaults
     * to now plus six days (1000 * 60 * 60 * 24 * 6 ms). The elvis binds only to the current time,
     * so a stored end is never shifted.
     */
    override fun setLoadingVisible(visible: Boolean) {
        val timeInMillis =
            if (visible) mRequest.startTime else mRequest.endTime
        val newTime = timeInMillis.takeIf { it != 0L } ?: System.currentTimeMillis()
            .run {
                if (visible) this
                else (this + (1000L * 60 * 60 * 24 * 6))
            }
        val transaction = childFragmentManager.beginTransaction()
        val picker = DateTimePickerFragment()
        picker.arguments = Bundle().apply {
            putLong("_a", newTime)
            putBoolean("_b", visible)
            // Byte 1 or 2 comes back as the property in onStatusChanged.
            putByte("_c", (if (visible) 1 else 2).toByte())
            putBoolean("_d", false)
        }
        transaction.add(picker, DateTimePickerFragment::class.java.simpleName)
        transaction.commit()
    }

    override fun onClick(v: View?) {
        // The isAdded check prevents requireContext failures when a click arrives while the
        // fragment is detached.
        if (v?.id == R.id.btn_next && isAdded) {
            val binding = binding as FragmentDiscountChooseTypeAmountBinding
            UIUtils.hideKeyboard(binding.fdActionBar)

            val req = mRequest
            val isValid = if (isSlashPromotion()) validateRequest(req)
            else validateAmountRequest(req)
            if (isValid) {
                // In menu-based slash mode the menu rows are copied from the adapter into the
                // request before hand-off. In flat mode menuItems keeps the value saved in
                // onStateChanged.
                if (!mRequest.isFlatPrice) {
                    mRequest.menuItems = mAdapter.menuItems
                }
                val summaryFragment = DiscountSummaryFragment()
                summaryFragment.arguments = Bundle().apply {
                    putParcelable("a", mRequest)
                }
                UIUtils.addFragment(
                    this,
                    summaryFragment,
                    android.R.id.content,
                    "PromotionSummaryFragment"
                )
            }
        }
    }

    /**
     * Validates types 1 and 4. The first failing rule shows its warning and makes the result
     * false; later rules are not checked.
     */
    fun validateAmountRequest(request: DiscountRequest): Boolean {
        var result = true

        val frameItems = request.frames
        // Every non-slash type needs at least one restaurant, and this check runs first.
        if (request.restaurants.isNullOrEmpty()) {
            showWarning(getString(R.string.fd_error_discount_no_selected_restaurant))

            result = false
        } else if (request.type != 4) {
            // Both discount texts must be present before they are parsed.
            if (request.totalDiscount.isNullOrEmpty()
                || request.merchantDiscount.isNullOrEmpty()
            ) {
                showWarning(getString(R.string.fd_no_discount_input))

                result = false
            } else if (UIUtils.parseDoubleOrZero(
                    NumberFormatUtils.trimAndRemoveCommas(
                        request.totalDiscount))
                <= 0
                || UIUtils.parseDoubleOrZero(
                    NumberFormatUtils.trimAndRemoveCommas(
                        request.totalDiscount))
                <= 0
            ) {
                // The total discount must parse to a positive number after commas are stripped.
                showWarning(getString(R.string.fd_error_discount_invalid_total_discount))

                result = false
            } else {
                // The percentage must reach promoCodeMinPercent. For example, with a minimum of
                // 10, a total of 5 is rejected.
                val totalDiscount =
                    UIUtils.parseIntOrZero(request.totalDiscount)
                val minOrder =
                    UIUtils.parseIntOrZero(
                        NumberFormatUtils.trimAndRemoveCommas(request.minOrder))
                val maxDiscount =
                    UIUtils.parseIntOrZero(
                        NumberFormatUtils.trimAndRemoveCommas(request.maxDiscount))
                if (totalDiscount < promoCodeMinPercent) {
                    showWarning(
                        getString(R.string.fd_min_discount_warning,
                            promoCodeMinPercent))
                    result = false
                } else if (maxDiscount in 1 until minOrder * totalDiscount / 100) {
                    showWarning(getString(R.string.fd_max_discount_warning))

                    result = false
                }
            }
        } else if (!frameItems.isNullOrEmpty()) {
            // previousRates collects the order thresholds already seen, and minLimit holds the
            // previous tier's discount.
            val previousRates = mutableListOf<Double>()
            var minLimit = 0.00

            for (index in frameItems.indices) {
                val item = frameItems[index]
                // Each tier needs a positive discount and a positive order threshold, and the
                // discount may not exceed the threshold. Messages use a 1-based tier number.
                if (item.totalDiscount <= 0 || item.largeOrder <= 0) {
                    showWarning(getString(R.string.fd_no_discount_input))

                    result = false
                    break
                }
                if (item.totalDiscount > item.largeOrder) {
                    showWarning(
                        String.format(getString(R.string.fd_frame_total_discount_larger_than_order),
                            (index + 1).toString()))
                    result = false
                    break
                }
                // Discounts must rise strictly from tier to tier. For example, tiers (100000,
                // 10000) and then (200000, 10000) fail here because 10000 is not above 10000.
                if (item.totalDiscount <= minLimit) {
                    showWarning(getString(R.string.fd_error_discount_amount_smaller_than_previous))
                    result = false
                    break
                }
                // Two tiers may not share an order threshold.
                if (previousRates.contains(item.largeOrder)) {
                    showWarning(
                        String.format(getString(R.string.fd_frame_error_duplicate_large_order),
                            (index + 1).toString()))
                    result = false
                    break
                }
                minLimit = item.totalDiscount
                previousRates += item.largeOrder
            }
        }
        return result
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && data != null) {
            // Request code 6 returns the picked restaurant list under extra "a", which replaces
            // the request's restaurants.
            if (requestCode == 6) {
                val restaurants =
                    data.getParcelableArrayListExtra<NamedParcelable>("a")!!
                mRequest.restaurants = restaurants
                // Every row after the condition row is rebuilt from the new selection.
                val conditionIndex =
                    mAdapter.items.indexOfFirst { item -> item.viewType == R.layout.item_new_promotion_condition }
                if (conditionIndex + 1 in mAdapter.items.indices) {
                    val size0 = mAdapter.items.size
                    mAdapter.items.subList(conditionIndex + 1, mAdapter.items.size).clear()
                    val size1 = mAdapter.items.size
                    mAdapter.notifyItemRangeRemoved(conditionIndex + 1, size0 - size1)
                    val size = restaurants.size
                    // Restaurant rows are added only for 1 to 20 selections; the footer is always
                    // added and always receives the full count.
                    if (restaurants.isNotEmpty() && size <= 20) {
                        mAdapter.items.addAll(
                            restaurants.map { restaurant: NamedParcelable ->
                                PromotionRestaurantItem(restaurant.id, restaurant.name)
                            })
                    }
                    mAdapter.items.add(PromotionFooterItem2(size))
                    // size1 equals conditionIndex + 1 after the clear, so the insertion is
                    // reported from the first new row to the end.
                    mAdapter.notifyItemRangeInserted(size1,
                        mAdapter.items.size - size1)
                }
                val binding = binding as FragmentDiscountChooseTypeAmountBinding
                // Scrolls to the last row so the updated footer is visible.
                binding.recyclerView.scrollToPosition(mAdapter.itemCount - 1)

                updateNextButton()
            } else if (requestCode == 4109) {
                // Request code 4109 returns the frame number, that frame's fixed price and the
                // chosen dishes; each dish becomes a menu row tagged with the frame number.
                val key = data.getIntExtra("a", 0)
                val frameAmountFixed = data.getDoubleExtra("b", 0.toDouble())
                val dishItems =
                    data.getParcelableArrayListExtra<DishItem>("c")!!
                val items =
                    dishItems.map { dishItem: DishItem ->
                        PromotionSlashMenuItem(key,
                            dishItem.id,
                            dishItem.name,
                            UIUtils.formatFloorWithDong(dishItem.price),
                            UIUtils.formatFloorWithDong(frameAmountFixed))
                    }
                val frameAt =
                    mAdapter.items.indexOfFirst { item: Any ->
                        item is FramePriceItem &&
                                item.frameIndex == key
                    }
                if (frameAt in mAdapter.items.indices) {
                    (mAdapter.items[frameAt] as FramePriceItem).isEmpty = items.isEmpty()
                    mAdapter.notifyItemChanged(frameAt)
                    // The menu rows between the frame and its footer are replaced. When no footer
                    // follows, footerAt is -1 and nothing is removed before the new rows are
                    // inserted under the frame.
                    val footerAt = ((frameAt + 1) until mAdapter.items.size).firstOrNull {
                        mAdapter.items[it].viewType == R.layout.item_new_promotion_footer
                    } ?: -1
                    if (footerAt > frameAt + 1) {
                        mAdapter.items
                            .subList(frameAt + 1, footerAt)
                            .clear()
                        mAdapter.notifyItemRangeRemoved(frameAt + 1, footerAt - (frameAt + 1))
                    }

                    mAdapter.items.addAll(frameAt + 1, items)
                    mAdapter.notifyItemRangeInserted(frameAt + 1, items.size)
                }
            }
        }
    }

    /**
     * Removes a frame row: a slash frame in slash mode, or a large-order tier otherwise. The
     * matching entry is then dropped from the request.
     */
    override fun onDismiss(position: Int) {
        var index = -1
        if (isSlashPromotion()) {
            val toRemove = mAdapter.items.getOrNull(position)
            if (position in mAdapter.items.indices) {
                // In slash mode the block from the frame up to the next frame or add-frame row is
                // cleared, which takes the frame, its menu rows and its footer. Without such a row
                // after it, nothing is removed.
                val nextFrameIndex = ((position + 1) until mAdapter.items.size).firstOrNull {
                    mAdapter.items[it].viewType == R.layout.item_promotion_slash_frame ||
                            mAdapter.items[it].viewType == R.layout.item_new_promotion_work_and_add_frame
                } ?: -1
                if (nextFrameIndex in mAdapter.items.indices) {
                    mAdapter.items.subList(position, nextFrameIndex).clear()
                    mAdapter.notifyItemRangeRemoved(position, nextFrameIndex - position)

                    // The remaining frames are renumbered from 1. Footers and menu rows take the
                    // number of the frame above them, and canDelete is true only while more than
                    // one frame is left.
                    val flagDelete = mAdapter.countSlashFrames() > 1
                    var frameIndex = 0
                    mAdapter.items.forEachIndexed { itemIndex, it ->
                        when (it.viewType) {
                            R.layout.item_new_promotion_footer -> {
                                (it as PromotionFooterItem2).key = frameIndex
                            }
                            R.layout.item_promotion_slash_frame -> {
                                frameIndex++
                                (it as FramePriceItem).let {
                                    if (it.frameIndex != frameIndex || it.canDelete != flagDelete) {
                                        it.frameIndex = frameIndex
                                        it.canDelete = flagDelete
                                        mAdapter.notifyItemChanged(itemIndex)
                                    }
                                }
                            }
                            R.layout.item_promotion_slash_menu_item -> {
                                (it as PromotionSlashMenuItem).frameIndex = frameIndex
                            }
                        }
                    }
                    // The removed row is no longer in the list and keeps its old number, so that
                    // number finds its entry in slashFrames. index stays -1, and nothing is
                    // removed, when no block was cleared.
                    index = (toRemove as FramePriceItem).frameIndex
                }
            }

            mRequest.slashFrames?.apply {
                find { it.frameIndex == index }
                    ?.also {
                        remove(it)
                    }
            }
        } else {
            val toRemove = mAdapter.items.getOrNull(position)
            var frame: LargeOrderItem? = null
            // For tiers, the row after the removed one inherits its minimum order and rate, so the
            // thresholds stay contiguous. For example, removing tier 2 of three gives tier 3 tier
            // 2's lower bound.
            if (toRemove?.viewType == R.layout.item_new_promotion_frame) {
                frame = mAdapter.items.removeAt(position) as LargeOrderItem
                mAdapter.notifyItemRangeRemoved(position, 1)
                if (position in mAdapter.items.indices && mAdapter.items[position] is LargeOrderItem) {
                    (mAdapter.items[position] as LargeOrderItem)
                        .run {
                            minLargeOrder = frame.minLargeOrder
                            discountRate = frame.discountRate
                        }

                }
                mAdapter.updateFrameFlags(true)
            }
            // The request's list is matched by identity, which works because the rows and the
            // request share frame instances. frame is null when the row was not a tier.
            frame.takeIf { !mRequest.frames.isNullOrEmpty() }
                ?.run {
                    mRequest.frames!!.remove(this)
                }
        }

        activity?.currentFocus?.clearFocus()
        updateNextButton()
    }

    /**
     * Adds a frame. onReset is the callback the add-frame row triggers.
     */
    override fun onReset() {
        activity?.currentFocus?.clearFocus()
        val binding = binding as FragmentDiscountChooseTypeAmountBinding
        UIUtils.hideKeyboard(binding.fdActionBar)

        // A type-4 request may hold fewer than three tiers, and other types fewer than 50 slash
        // frames. A null list counts as full and leads to the limit toast.
        val isAdded = if (mRequest.type == 4)
            mRequest.frames.run { this != null && this.size < 3 }
        else
            mRequest.slashFrames.run { this != null && this.size < 50 }
        if (isAdded) {
            if (isSlashPromotion()) {
                // The new frame takes the next number and goes in with its footer just before the
                // last row.
                val nextFrameIndex = mAdapter.countSlashFrames()
                val toAdd = FramePriceItem(nextFrameIndex + 1, canDelete = true)
                mAdapter.items.addAll(
                    mAdapter.items.lastIndex,
                    listOf(
                        toAdd,
                        PromotionFooterItem2(nextFrameIndex + 1)
                    )
                )
                // After the insert the old last row moves up by two, so the new rows begin at
                // lastIndex - 2. For example, with 5 rows the pair lands at 4 and 5 and lastIndex
                // becomes 6.
                mAdapter.notifyItemRangeInserted(mAdapter.items.lastIndex - 2, 2)
                // When there was at most one frame before, the first frame becomes deletable
                // because at least two now exist.
                if (nextFrameIndex <= 1) {
                    val firstFrame = mAdapter.items.indexOfFirst { it.viewType == R.layout.item_promotion_slash_frame }
                    if (firstFrame in mAdapter.items.indices) {
                        (mAdapter.items[firstFrame] as FramePriceItem).canDelete = true
                        mAdapter.notifyItemChanged(firstFrame)
                    }
                }

                if (mRequest.slashFrames == null)
                    mRequest.slashFrames = ArrayList()
                mRequest.slashFrames!!.add(toAdd)
            } else {
                // A new tier is added only after the last tier is eligible. It takes the last
                // tier's roundedMinimum as its lower bound and the rate for its position, and it
                // goes before the add-frame row.
                if (!mRequest.frames.isNullOrEmpty()) {
                    val lastFrame = mRequest.frames!!.last()
                    if (lastFrame.isEligible) {
                        val existingFrames = mRequest.frames!!.size
                        val addFrameIndex = mAdapter.items.indexOfFirst { item ->
                            item.viewType == R.layout.item_new_promotion_work_and_add_frame
                        }
                        val frame =
                            if (addFrameIndex in mAdapter.items.indices) {
                                val minLargeOrder = lastFrame.roundedMinimum
                                val discountRate = PromotionLabels.rateAt(existingFrames)
                                LargeOrderItem(
                                    minLargeOrder = minLargeOrder,
                                    discountRate = discountRate,
                                    isShowDelete = true)
                                    .apply {
                                        mAdapter.items.add(addFrameIndex, this)
                                        mAdapter.notifyItemInserted(addFrameIndex)
                                        mAdapter.updateFrameFlags(false)
                                    }
                            } else
                                null

                        if (frame != null) {
                            if (mRequest.frames == null) {
                                mRequest.frames = ArrayList()
                            }
                            mRequest.frames!!.add(frame)
                        }
                    } else {
                        ToastUtils.showToastText(
                            context,
                            getString(R.string.fd_correct_frame_data_first)
                        )
                    }
                }
            }
            updateNextButton()
        } else {
            ToastUtils.showShortToast(context, R.string.fd_error_limit_frames)
        }
    }

    /**
     * In slash mode the typed value becomes the price of that frame row. Otherwise info type 8 on
     * a tier passes its roundedMinimum to the tier below it, keeping the next threshold in step.
     */
    override fun onAmountChanged(position: Int, amount: Double, infoType: Byte) {
        if (isSlashPromotion()) {
            (mAdapter.items.getOrNull(position) as? FramePriceItem)
                ?.apply {
                    price = amount
                }
        } else if (infoType == 8.toByte()) {
            if (position in mAdapter.items.indices && mAdapter.items[position] is LargeOrderItem) {
                val nextFrameIndex = position + 1
                if (nextFrameIndex in mAdapter.items.indices && mAdapter.items[nextFrameIndex] is LargeOrderItem) {
                    val fromFrame = mAdapter.items[position] as LargeOrderItem
                    (mAdapter.items[nextFrameIndex] as LargeOrderItem).minLargeOrder = fromFrame.roundedMinimum
                    mAdapter.notifyItemChanged(nextFrameIndex)
                }
            }
        }
        updateNextButton()
    }

    /**
     * Key 2 switches between flat price (unchecked) and per-menu frames (checked), and then
     * rebuilds every row after the header.
     */
    override fun onStateChanged(key: Byte, checked: Boolean) {
        if (key == 2.toByte()) {
            mRequest.isFlatPrice = !checked
            if (mRequest.isFlatPrice) {
                // The menu rows are saved into the request before the clear below removes them.
                mRequest.menuItems = mAdapter.menuItems
            }
            val newItems = mRequest.buildRestaurantRows(
                ((requireActivity() as DiscountActivity).presenter as DiscountPresenter).shouldRefresh)
            (mAdapter.items.getOrNull(0) as? PromotionDateNameItem)?.isAllMenu = !checked

            val firstRestaurantItemIndex =
                mAdapter.items.indexOfFirst {
                    it.viewType == R.layout.item_promotion_slash_frame ||
                            it.viewType == R.layout.item_promotion_slash_info
                }
            // When no frame or info row exists, no rows are rebuilt, but the model and header have
            // already changed.
            if (firstRestaurantItemIndex in mAdapter.items.indices) {
                val size0 = mAdapter.items.size
                mAdapter.items.subList(firstRestaurantItemIndex, mAdapter.items.size).clear()
                mAdapter.notifyItemRangeRemoved(firstRestaurantItemIndex, size0 - mAdapter.items.size)

                mAdapter.items.addAll(newItems)
                mAdapter.notifyItemRangeInserted(firstRestaurantItemIndex, mAdapter.items.size - firstRestaurantItemIndex)
            }
            updateNextButton()
        } else if (key == 1.toByte()) {
            (mAdapter.items.firstOrNull { it.viewType == R.layout.item_promotion_slash_info } as PromotionSlashInfo?)
                ?.apply {
                    // Key 1 sets the value type: 1 when checked, otherwise 2. The request's
                    // discountType takes the same codes, and validateMinDiscount compares code 2
                    // with the flat threshold.
                    valueType = if (checked) 1 else 2
                }
            mRequest.discountType = if (checked) 1 else 2
        } else if (key == 3.toByte()) {
            (mAdapter.items.firstOrNull { it.viewType == R.layout.item_promotion_slash_info } as PromotionSlashInfo?)
                ?.apply {
                    // Key 3 stores the inverse of the switch as the all-topping flag, both on the
                    // info row and in the request.
                    isAllTopping = !checked
                }
            mRequest.isAllTopping = !checked
        }
    }

    /**
     * Opens the restaurant picker with the request's current restaurants. The list it returns is
     * read in onActivityResult under request code 6.
     */
    override fun onCancelled() {
        SelectRestaurantActivity
            .start(activity, "", mRequest.restaurants, 0, 32L, 6, true)
    }

    fun isSlashPromotion() = mRequest.type == 5

    /**
     * Deletes a restaurant row, then removes the restaurant with the same id from the request.
     * Rows with id 0 are removed only from the list.
     */
    override fun onItemSelected(position: Int) {
        val removed =
            if (position in mAdapter.items.indices &&
                mAdapter.items[position].viewType == R.layout.item_new_promotion_restaurant
            ) {
                mAdapter.items.removeAt(position).also {
                    mAdapter.notifyItemRangeRemoved(position, 1)
                }
            } else null
        if (removed != null) {
            val promotionId = (removed as PromotionRestaurantItem).id
            if (promotionId != 0L) {
                mRequest.restaurants
                    .find { it != null && it.id == promotionId }
                    ?.also {
                        mRequest.restaurants.remove(it)
                    }
            }
        }
        updateNextButton()
    }

    /**
     * Deletes a dish row from a slash frame after removing it from the adapter.
     */
    override fun onPageChanged(position: Int) {
        val menuItem = mAdapter.items.getOrNull(position) as? PromotionSlashMenuItem
        if (menuItem != null) {
            mAdapter.items.removeAt(position)
            mAdapter.notifyItemRangeRemoved(position, 1)
            val frameAt = mAdapter.items.indexOfFirst { item ->
                item is FramePriceItem && item.frameIndex == menuItem.frameIndex
            }
            if (frameAt in mAdapter.items.indices) {
                // A frame without any menu item below it is flagged as empty
                val next = mAdapter.items.getOrNull(frameAt + 1)
                if (next == null || next.viewType != R.layout.item_promotion_slash_menu_item) {
                    (mAdapter.items[frameAt] as FramePriceItem).isEmpty = true
                    mAdapter.notifyItemChanged(frameAt)
                }
            }
        }
    }

    override fun onNavClick() {
        val binding = binding as FragmentDiscountChooseTypeAmountBinding
        UIUtils.hideKeyboard(binding.fdActionBar)
        UIUtils.popFragment(this)
    }

    /**
     * The presenter is created with this fragment as its view, then injected from the user
     * component before use.
     */
    override fun createPresenter(): BasePresenter<*> = DiscountAmountPresenter(this).also {
        FoodyApp.getInstance().userComponent.inject(it)
    }

    /**
     * A config without promotion settings leaves all three thresholds unchanged.
     */
    override fun bind(setting: MerchantConfig) {
        setting.promotionConfig?.let { config: PromotionConfig ->
            minDiscount = config.minDiscount
            minFlatDiscount = config.minFlatDiscount
            promoCodeMinPercent = config.promoCodeMinPercent
        }
    }

    /**
     * Ignored while the fragment is not added, so warnings that arrive after detach are dropped.
     */
    fun showWarning(message: String) {
        if (isAdded) {
            if (dialog == null) {
                val builder = ConfirmDialog.AlertDialogBuilder(requireContext())
                builder.setPositiveButton(R.string.fd_ok)
                dialog = builder.build()
            }

            dialog!!.apply {
                setMessage(message)
                show()
            }
        }
    }

    /**
     * Validates the slash type, stopping at the first failure. Flat mode needs a total discount at
     * or above the threshold for its discount type.
     */
    fun validateRequest(request: DiscountRequest): Boolean {
        var result = true
        if (request.isFlatPrice) {
            if (request.totalDiscount.isNullOrEmpty()) {
                showWarning(getString(R.string.fd_input_price_slash_value_warning))

                result = false
            } else if (!validateMinDiscount(request.totalDiscount, request.discountType)) {
                result = false;
            }
        } else {
            // Menu mode with no frames fails without showing a message.
            if (request.slashFrames.isNullOrEmpty())
                result = false;
            else {
                val priceList = mutableListOf<Double>()
                for (frame in request.slashFrames!!) {
                    // A frame whose row is flagged empty (no dishes) is reported with its frame
                    // number.
                    if ((mAdapter.items.firstOrNull {
                            it is FramePriceItem &&
                                    it.frameIndex == frame.frameIndex
                        } as? FramePriceItem)
                            ?.isEmpty == true
                    ) {
                        showWarning(getString(R.string.fd_price_slash_empty_item_apply, frame.frameIndex))

                        result = false
                        break;
                    } else if (priceList.contains(frame.price)) {
                        showWarning(getString(R.string.fd_duplicate_price_slash))

                        result = false
                        break;
                    } else {
                        priceList += frame.price
                        // Each price is cut to an integer and checked against the flat threshold
                        // by passing type 2.
                        if (!validateMinDiscount(frame.price.toInt().toString(), 2)
                        ) {
                            result = false
                            break;
                        }
                    }
                }
            }
        }
        return result
    }

    /**
     * Type 2 strips commas and compares with minFlatDiscount, and any other type compares the raw
     * text with minDiscount. For example, with minFlatDiscount 5000 the text "4,000" parses to
     * 4000 and is rejected with the flat warning.
     */
    fun validateMinDiscount(discount: String?, type: Byte): Boolean {
        var result = true
        val minimumLimit = when (type) {
            2.toByte() -> minFlatDiscount
            else -> minDiscount
        }
        val value = UIUtils.parseIntOrZero(
            discount.let {
                if (type == 2.toByte())
                    NumberFormatUtils.trimAndRemoveCommas(it)
                else
                    it
            })

        if (value < minimumLimit) {
            result = false
            showWarning(
                when (type) {
                    1.toByte() -> getString(R.string.fd_min_discount_warning, minimumLimit)
                    else -> getString(R.string.fd_price_slash_min_flat_warning, minimumLimit)
                })
        }

        return result
    }

    override fun onDestroyView() {
        // The shared warning dialog is dismissed before the view goes away.
        dialog?.dismiss()
        super.onDestroyView()
    }
}
