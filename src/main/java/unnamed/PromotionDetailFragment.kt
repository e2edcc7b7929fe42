/*
 * Shows one promotion's details as a list of adapter items and offers the merchant actions on it.
 * onCreate reads the promotion id and type from the arguments, onViewCreated wires the views and
 * asks the presenter to load the detail, and the presenter's answer arrives in showResult, which
 * rebuilds the list and decides which action buttons appear. Button clicks open confirmation
 * dialogs or DiscountActivity, and confirmed choices call the presenter. Outcomes come back
 * through setMode, isValidPhone and onActivityResult, which reload the detail, set the host
 * activity's result or finish it. Every dialog is held in currentDialog, and each new one first
 * dismisses the previous one.
 */
package unnamed

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.dornelia.foody.nowmerchant.FoodyApp
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.core.ui.calendar.CalendarActivity
import com.dornelia.foody.nowmerchant.core.view.FdSimpleActionBar
import com.dornelia.foody.nowmerchant.ui.home.promotion.collection.JoinCollectionActivity
import com.dornelia.foody.nowmerchant.ui.home.promotion.detail.PromotionDetailPresenter
import com.dornelia.foody.nowmerchant.ui.home.promotion.discount.DiscountActivity
import java.util.Date

/**
 * View for all discount type, promotion type
 *
 * */
class PromotionDetailFragment : BaseViewFragment<FragmentPromotionDetailBinding, PromotionDetailPresenter>(),
  PhoneInputView,
  FdSimpleActionBar.ActionListener,
  ActionCallbacks2,
  View.OnClickListener {

  companion object {
    /**
     * actionStatusFlags must be greater than this for the action area to show, so a promotion
     * whose flags are 0 gets no buttons.
     */
    const val NO_FLAGS = 0
  }

  /**
   * Filled from argument keys "c" and "b" in onCreate. Both are sent with the detail request and
   * with the withdraw and cancel calls.
   */
  var promotionId: Long = 0
  var promotionType: Byte = 0
  /**
   * Kept as a field so that showResult can refill its items. onViewCreated attaches this same
   * instance to the RecyclerView.
   */
  private val adapter = PromotionDetailAdapter(this)
  /**
   * Null until the first showResult. While it is null, the click handlers, onPrimaryAction,
   * onSecondaryAction and showInfo do nothing.
   */
  var promotionDetail: DiscountInfo2? = null
  /**
   * The one dialog this fragment keeps a handle on. Each new dialog replaces it after dismissing
   * the old one, and onDestroyView dismisses it.
   */
  private var currentDialog: Dialog? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // requireArguments throws if the fragment was created without arguments. getLong and getByte
    // give 0 for an absent key.
    val bundle = requireArguments()
    promotionId = bundle.getLong("c")
    promotionType = bundle.getByte("b")
  }

  /**
   * Dependencies are injected into the presenter before it is returned to the base class.
   */
  override fun createPresenter() = PromotionDetailPresenter(this).also {
    FoodyApp.instance.appComponent.inject(it)
  }

  override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentPromotionDetailBinding {
    val view = inflater.inflate(R.layout.fragment_promotion_detail, container, false)
    // bind the required child views, reporting the first one that is missing
    var missingId = R.id.btn_left
    val btnLeft = view.findViewById<Button>(R.id.btn_left)
    if (btnLeft != null) {
      missingId = R.id.btn_right
      val btnRight = view.findViewById<Button>(R.id.btn_right)
      if (btnRight != null) {
        missingId = R.id.container_action
        val containerAction = view.findViewById<ConstraintLayout>(R.id.container_action)
        if (containerAction != null) {
          missingId = R.id.fd_action_bar
          val fdActionBar = view.findViewById<FdSimpleActionBar>(R.id.fd_action_bar)
          if (fdActionBar != null) {
            missingId = R.id.recycler_view
            val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)
            if (recyclerView != null) {
              // Reached only when all five children were found. The root is cast to LinearLayout,
              // so a layout with any other root type throws ClassCastException here.
              return FragmentPromotionDetailBinding(
                view as LinearLayout,
                btnLeft,
                btnRight,
                containerAction,
                fdActionBar,
                recyclerView
              )
            }
          }
        }
      }
    }
    // Reached when a lookup returned null. missingId was advanced just before that lookup, so it
    // names the view that failed: if btn_left is found but btn_right is not, the message names
    // btn_right.
    val resourceName = view.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: $resourceName")
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.fdActionBar.setActionListener(this)

    binding.recyclerView.run {
      UIUtils.setVerticalLayout(this, context)
      addItemDecoration(
        DividerItemDecoration7(
          requireContext()
        )
      )
      // Qualified with the fragment's name because, inside run, a bare adapter would mean the
      // RecyclerView's own property.
      adapter = this@PromotionDetailFragment.adapter
    }

    binding.btnLeft.setOnClickListener(this)
    binding.btnRight.setOnClickListener(this)

    // Every new view triggers a fresh load, so the list is rebuilt after the view is recreated.
    loadPromotionDetail()
  }

  /**
   * Clears and rebuilds the whole item list in a fixed order. The header comes first, then stats
   * for some statuses, then a discount section chosen by discountType, then conditions. Finally
   * the action buttons are set.
   */
  override fun showResult(promotionDetail: DiscountInfo2) {
    this.promotionDetail = promotionDetail
    val context = requireContext()

    // rebuild the list of detail items
    adapter.items.clear()
    // Days between now and endTime, narrowed to Int for the header.
    val daysLeft = DateTimeUtils.daysBetween(Date(), DateTimeUtils.parseDate(promotionDetail.endTime))
    adapter.items.add(
      PromotionHeaderItem(
        promotionDetail.discountType,
        promotionDetail.status,
        promotionDetail.creator,
        daysLeft.toInt(),
        DateTimeUtils.formatDisplayDate(promotionDetail.startTime),
        DateTimeUtils.formatDisplayDate(promotionDetail.endTime),
        promotionDetail.appliedPlaces?.size ?: 0,
        promotionDetail.label,
        promotionDetail.description
      )
    )
    // Usage statistics appear only for statuses 2, 4 and 6. For discountType 5 the used budget is
    // shown as 0.
    if (promotionDetail.status == 2 || promotionDetail.status == 6 || promotionDetail.status == 4) {
      adapter.items.add(
        PromotionStatsItem(
          promotionDetail.usedCount,
          if (promotionDetail.discountType != 5.toByte()) promotionDetail.usedBudget else 0,
          promotionDetail.minOrderValue,
          promotionDetail.revenue,
          promotionDetail.orderCount,
          promotionDetail.customerCount,
          promotionDetail.newCustomerCount
        )
      )
    }
    // Three-way branch on discountType. Type 5 builds its section from priceSlash and adds nothing
    // when priceSlash is null. Type 4 lists discountTiers. Every other type gets a single
    // DiscountItem.
    if (promotionDetail.discountType == 5.toByte()) {
      val priceSlash = promotionDetail.priceSlash
      if (priceSlash != null) {
        val appliedToAll = PriceSlashUtils.isAppliedToAll(priceSlash)
        // Uses the promotion's own unit when it is positive. Otherwise the unit comes from
        // priceSlash.type: type 2 gives 1, and any other type gives 2. For example, discountUnit 0
        // with priceSlash.type 3 yields 2.
        val discountUnit: Byte =
          if (promotionDetail.discountUnit > 0) promotionDetail.discountUnit
          else if (priceSlash.type == 2) 1
          else 2
        adapter.items.add(SectionTitleItem(context.getString(R.string.fd_discount_details), false))
        adapter.items.add(
          PriceSlashSummaryItem(
            appliedToAll,
            PriceSlashUtils.getDiscountText(priceSlash),
            discountUnit,
            priceSlash.discountValue,
            promotionDetail.maxDiscount,
            promotionDetail.budget,
            priceSlash.items.size,
            promotionDetail.hasInvitation()
          )
        )
        // For type 5, conditions are added here only when there is an invitation. They use
        // minQuantity and empty note and detail strings, because the general conditions block
        // below skips type 5.
        if (promotionDetail.hasInvitation()) {
          adapter.items.add(SectionTitleItem(context.getString(R.string.fd_conditions), false))
          adapter.items.add(
            ConditionsItem(
              promotionDetail.discountType,
              promotionDetail.discountUnit,
              promotionDetail.minQuantity,
              promotionDetail.usageLimit,
              promotionDetail.applyDays,
              promotionDetail.applyHours,
              "",
              ""
            )
          )
        }
        val frames = priceSlash.frames
        // Dish lists per frame are shown only when the price slash does not apply to all items.
        // Each frame gets a numbered sub-title starting at 1, followed by one AppliedDishItem per
        // dish, all sharing the frame's formatted time range. A frame whose dishes are null still
        // adds its title.
        if (!appliedToAll && frames != null && frames.isNotEmpty()) {
          adapter.items.add(SectionTitleItem(context.getString(R.string.fd_discount_applied_items), false))
          var frameIndex = 0
          for (frame in frames) {
            adapter.items.add(
              SectionTitleItem(
                context.getString(R.string.fd_promotion_price_slash_frame_label, (++frameIndex).toString()),
                true
              )
            )
            val timeText = UIUtils.formatTimeRange(frame.timeRange)
            frame.dishes?.forEach { dish ->
              adapter.items.add(AppliedDishItem(dish.name, null, timeText))
            }
          }
        }
      }
    } else if (promotionDetail.discountType != 4.toByte()) {
      adapter.items.add(
        DiscountItem(
          promotionDetail.status,
          promotionDetail.discountType,
          promotionDetail.discountUnit,
          null,
          promotionDetail.discountValue,
          promotionDetail.maxDiscount,
          promotionDetail.budget
        )
      )
    } else {
      // Tier 0 is shown as a DiscountItem with unit 0 and the tier's name, and later tiers become
      // DiscountTierItems. Null tiers are skipped but still use up their index, so when tier 0 is
      // null no DiscountItem is added at all.
      val tiers = promotionDetail.discountTiers
      if (tiers != null && tiers.isNotEmpty()) {
        for (index in tiers.indices) {
          val tier = tiers[index]
          if (tier != null) {
            if (index == 0) {
              adapter.items.add(
                DiscountItem(
                  promotionDetail.status,
                  promotionDetail.discountType,
                  0,
                  tier.name,
                  tier.discountValue,
                  tier.maxDiscount,
                  tier.budget
                )
              )
            } else {
              adapter.items.add(
                DiscountTierItem(
                  promotionDetail.status,
                  tier.name,
                  tier.discountValue,
                  tier.maxDiscount,
                  tier.budget
                )
              )
            }
          }
        }
      }
    }
    // Conditions for every type except 5. For type 3, usageLimit is shown as 1 whatever the stored
    // value.
    if (promotionDetail.discountType != 5.toByte()) {
      adapter.items.add(SectionTitleItem(context.getString(R.string.fd_conditions), false))
      adapter.items.add(
        ConditionsItem(
          promotionDetail.discountType,
          promotionDetail.discountUnit,
          promotionDetail.minOrderValue,
          if (promotionDetail.discountType == 3.toByte()) 1 else promotionDetail.usageLimit,
          promotionDetail.applyDays,
          promotionDetail.applyHours,
          promotionDetail.conditionNote,
          promotionDetail.conditionDetail
        )
      )
    }
    // One full refresh, since the list was replaced wholesale.
    adapter.notifyDataSetChanged()

    // action buttons visibility logic
    // action flag bits: 1 withdraw, 2 edit, 4 duplicate, 8 cancel, 0x10 pause, 0x20 rerun
    with(binding) {
      // The action area shows only when creator is 1, bit 0x20 of the presenter's cached
      // permissionFlags is set, and some action flag is set. When hidden, the button texts are
      // left as they were.
      containerAction.visibility =
        if (promotionDetail.creator == 1 &&
          ((presenter as PromotionDetailPresenter).dataCache.permissionFlags and 0x20L) != 0L &&
          promotionDetail.actionStatusFlags > NO_FLAGS
        ) View.VISIBLE else View.GONE

      if (containerAction.visibility != View.GONE) {
        // show / hide / update text for each action button
        val hasEdit = (promotionDetail.actionStatusFlags and 2L) != 0L

        // The right button takes the first match in the order edit, pause, rerun, duplicate, the
        // same order onClick tests. For example, flags 0x14 label it pause, not duplicate.
        btnRight.run {
          text =
            if (hasEdit) getString(R.string.fd_edit)
            else if ((promotionDetail.actionStatusFlags and 0x10L) != 0L) getString(R.string.fd_pause)
            else if ((promotionDetail.actionStatusFlags and 0x20L) != 0L) getString(R.string.fd_rerun)
            else if ((promotionDetail.actionStatusFlags and 4L) != 0L) getString(R.string.fd_duplicate)
            else ""
        }
        // Withdraw wins over cancel, matching onClick; flags 9 label this button withdraw.
        btnLeft.run {
          text =
            if ((promotionDetail.actionStatusFlags and 1L) != 0L) getString(R.string.fd_collection_withdraw)
            else if ((promotionDetail.actionStatusFlags and 8L) != 0L) getString(R.string.fd_action_cancel)
            else ""
        }
        // A button with no matching flag has empty text and is hidden. For example, flags 2 show
        // only the right button.
        btnRight.visibility = if (btnRight.text.isNullOrEmpty()) View.GONE else View.VISIBLE
        btnLeft.visibility = if (btnLeft.text.isNullOrEmpty()) View.GONE else View.VISIBLE
      }
    }
  }

  /**
   * Opens a calendar preview of the price slash's dates. The dates are sorted so that first and
   * last are the earliest and latest, and the range is widened by MILLIS_PER_DAY on each side. The
   * same array is passed as both date arguments. Nothing opens when there is no detail or no
   * dates.
   */
  override fun onPrimaryAction() {
    promotionDetail?.priceSlash?.datesInMillis
      .orEmpty()
      .takeIf { it.isNotEmpty() }
      ?.sorted()
      ?.toLongArray()
      ?.let { dates ->
        startActivity(
          CalendarActivity.createPreviewIntent(
            requireActivity(),
            Date(dates.first() - MILLIS_PER_DAY),
            Date(dates.last() + MILLIS_PER_DAY),
            dates,
            dates,
            true
          )
        )
      }
  }

  /**
   * Launches DiscountActivity for a result, with the promotion info and a DiscountRequest as
   * extras. requestCode picks what onActivityResult does: 36 reloads and 35 finishes. discountId
   * defaults to 0, which is how the duplicate action calls it. Type 3 only shows a toast.
   */
  private fun openDiscountPage(requestCode: Int, discountId: Long = 0) {
    promotionDetail?.let { info ->
      when (info.discountType) {
        3.toByte() -> {
          ToastUtils.showLongToast(context, R.string.fd_promotion_no_longer_available)
        }
        else -> {
          startActivityForResult(
            Intent(context, DiscountActivity::class.java).apply {
              DiscountRequest(info, discountId).let { request ->
                putExtra("a", request.promotionInfo)
                putExtra("b", request)
              }
            },
            requestCode
          )
        }
      }
    }
  }

  /**
   * The request param must be set on the presenter's task before subscribeTask, so that the task
   * runs with this promotion's id and type.
   */
  private fun loadPromotionDetail() {
    (presenter as PromotionDetailPresenter).run {
      view.refreshView()
      getPromotionDetailTask.param = PromotionRequests.PromotionDetailRequest(promotionId, promotionType)
      subscribeTask(getPromotionDetailTask, DiscountDetailCallback(this))
    }
  }

  override fun onNavClick() {
    UIUtils.handleBackPress(this)
  }

  /**
   * Only RESULT_OK is handled. Code 36 marks the host activity's result OK and reloads the detail.
   * Code 35 closes the host. Other codes are ignored.
   */
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    if (resultCode == Activity.RESULT_OK) {
      when (requestCode) {
        36 -> {
          requireActivity().setResult(Activity.RESULT_OK)
          loadPromotionDetail()
        }
        35 -> {
          requireActivity().finish()
        }
      }
    }
  }

  /**
   * Opens JoinCollectionActivity in edit mode with the invitation combined with the loaded detail.
   * It uses code 36, so a successful return reloads this page.
   */
  override fun showInfo(invitation: PromotionCampaign) {
    promotionDetail?.let { detail ->
      JoinCollectionActivity.startForResult(
        this,
        invitation.withDetail(detail),
        36,
        isEdit = true,
        isNeedGetDetail = false
      )
    }
  }

  /**
   * Every mode first sets the host's result to OK with this fragment's arguments as extras,
   * including unlisted modes. Modes 2, 4 and 6 reload, with a toast for 4. Mode -2 shows a toast
   * and finishes the host. Any other value only sets the result.
   */
  override fun setMode(mode: Byte) {
    requireActivity().setResult(Activity.RESULT_OK, Intent().putExtras(requireArguments()))
    when (mode.toInt()) {
      2, 6 -> {
        loadPromotionDetail()
      }
      4 -> {
        UIUtils.showToast(R.string.fd_cancelled)
        loadPromotionDetail()
      }
      -2 -> {
        //finish activity for withdraw
        UIUtils.showToast(R.string.fd_withdrawed_successfully)
        requireActivity().finish()
      }
    }
  }

  /**
   * Shows the applied places in SelectRestaurantFragment over android.R.id.content. Each place
   * becomes a SelectableAddress with id 0 and both flags false. When there are no places, nothing
   * opens.
   */
  override fun onSecondaryAction() {
    val applyAddress = promotionDetail?.appliedPlaces.orEmpty().map { place ->
      SelectableAddress(0L, place.placeName, place.address, false, false)
    }

    if (applyAddress.isNotEmpty()) {
      val arguments = Bundle().apply {
        putParcelableArrayList("b", ArrayList(applyAddress))
        putByte("c", 2)
      }

      val superFragment = SelectRestaurantFragment().also { it.arguments = arguments }

      UIUtils.addFragment(
        this@PromotionDetailFragment,
        superFragment,
        android.R.id.content,
        null
      )
    }
  }

  /**
   * Each click is resolved with the same flag order used to label the buttons, so the action
   * matches the text shown. Withdraw and cancel both call withdrawCollection; cancel passes true
   * as the third argument.
   */
  override fun onClick(v: View) {
    when (v.id) {
      binding.btnLeft.id -> promotionDetail?.let { info ->
        when {
          (info.actionStatusFlags and 1L) != 0L -> {
            // Dismissed before being replaced so that the earlier dialog is not left on screen
            // without a reference.
            currentDialog?.dismiss()
            currentDialog = ConfirmDialog.AlertDialogBuilder(context).run {
              message = getString(R.string.fd_promotion_withdraw_desc)
              positiveText = getString(R.string.fd_collection_withdraw)
              negativeText = getString(R.string.fd_no)
              listener = object : ConfirmDialog.SimpleDialogListener() {
                override fun onDismiss(dialog: DialogInterface?) {
                  // The call runs when the dialog is dismissed, and only if the recorded choice is
                  // BUTTON_POSITIVE.
                  if ((dialog as? ConfirmDialog)?.choice == DialogInterface.BUTTON_POSITIVE) {
                    (presenter as PromotionDetailPresenter).withdrawCollection(promotionId, promotionType)
                  }
                }
              }
              build()
            }
            currentDialog?.show()
          }
          (info.actionStatusFlags and 8L) != 0L -> {
            currentDialog?.dismiss()
            currentDialog = ConfirmDialog.AlertDialogBuilder(context).run {
              title = getString(R.string.fd_promotion_cancel_title)
              message = getString(R.string.fd_promotion_cancel_desc)
              positiveText = getString(R.string.fd_confirm)
              negativeText = getString(R.string.fd_go_back)
              listener = object : ConfirmDialog.SimpleDialogListener() {
                override fun onDismiss(dialog: DialogInterface?) {
                  if ((dialog as? ConfirmDialog)?.choice == DialogInterface.BUTTON_POSITIVE) {
                    (presenter as PromotionDetailPresenter).withdrawCollection(promotionId, promotionType, true)
                  }
                }
              }
              build()
            }
            currentDialog?.show()
          }
        }
      }
      binding.btnRight.id -> promotionDetail?.let { info ->
        when {
          (info.actionStatusFlags and 2L) != 0L -> {
            when {
              // With an invitation, editing asks for confirmation first; without one, the edit
              // page opens directly. Both paths pass promotionId and code 36.
              info.hasInvitation() -> {
                currentDialog?.dismiss()
                currentDialog = ConfirmDialog.AlertDialogBuilder(context).run {
                  title = getString(R.string.fd_edit_collection_title)
                  message = getString(R.string.fd_edit_collection_desc)
                  positiveText = getString(R.string.fd_edit)
                  negativeText = getString(R.string.fd_action_cancel)
                  listener = object : ConfirmDialog.SimpleDialogListener() {
                    override fun onDismiss(dialog: DialogInterface?) {
                      if ((dialog as? ConfirmDialog)?.choice == DialogInterface.BUTTON_POSITIVE) {
                        openDiscountPage(36, promotionId)
                      }
                    }
                  }
                  build()
                }
                currentDialog?.show()
              }
              else -> {
                openDiscountPage(36, promotionId)
              }
            }
          }
          (info.actionStatusFlags and 0x10L) != 0L -> {
            currentDialog?.dismiss()
            currentDialog = ConfirmDialog.AlertDialogBuilder(context).run {
              title = getString(R.string.fd_promotion_pause_title)
              message = getString(R.string.fd_promotion_pause_desc)
              positiveText = getString(R.string.fd_pause)
              negativeText = getString(R.string.fd_action_cancel)
              listener = object : ConfirmDialog.SimpleDialogListener() {
                override fun onDismiss(dialog: DialogInterface?) {
                  if ((dialog as? ConfirmDialog)?.choice == DialogInterface.BUTTON_POSITIVE) {
                    (presenter as PromotionDetailPresenter).pausePromotion(promotionId)
                  }
                }
              }
              build()
            }
            currentDialog?.show()
          }
          (info.actionStatusFlags and 0x20L) != 0L -> {
            currentDialog?.dismiss()
            currentDialog = ConfirmDialog.AlertDialogBuilder(context).run {
              title = getString(R.string.fd_promotion_rerun_title)
              message = getString(R.string.fd_promotion_rerun_desc)
              positiveText = getString(R.string.fd_rerun)
              negativeText = getString(R.string.fd_action_cancel)
              listener = object : ConfirmDialog.SimpleDialogListener() {
                override fun onDismiss(dialog: DialogInterface?) {
                  if ((dialog as? ConfirmDialog)?.choice == DialogInterface.BUTTON_POSITIVE) {
                    (presenter as PromotionDetailPresenter).rerunPromotion(promotionId)
                  }
                }
              }
              build()
            }
            currentDialog?.show()
          }
          (info.actionStatusFlags and 4L) != 0L -> {
            // Duplicate opens the discount page with discountId 0 and code 35, so a successful
            // save closes this screen.
            openDiscountPage(35)
          }
        }
      }
    }
  }

  /**
   * Handles error codes returned by the backend; returns true when the code was handled here.
   * */
  override fun isValidPhone(code: String?): Boolean {
    // Only these two codes get dialogs. Any other code, including null, returns false.
    return when (code) {
      "error_promotion_not_allow_pause" -> {
        currentDialog?.dismiss()
        currentDialog = ConfirmDialog.AlertDialogBuilder(context).run {
          title = getString(R.string.fd_sorry)
          message = getString(R.string.fd_error_already_pause_msg)
          positiveButton(R.string.fd_got_it)
          build()
        }
        currentDialog?.show()
        true
      }
      "error_object_invalid_to_update" -> {
        currentDialog?.dismiss()
        currentDialog = ConfirmDialog.AlertDialogBuilder(context).run {
          title = getString(R.string.fd_withdraw_status_changed_title)
          message = getString(R.string.fd_promotion_status_change_desc)
          positiveButton(R.string.fd_got_it)
          listener = object : ConfirmDialog.SimpleDialogListener() {
            // Runs on any dismissal, not only on the button, so the host always closes with
            // RESULT_OK once this dialog goes away.
            override fun onDismiss(dialog: DialogInterface?) {
              // finish the activity and update the parent
              requireActivity().run {
                setResult(Activity.RESULT_OK)
                finish()
              }
            }
          }
          build()
        }
        currentDialog?.show()
        true
      }
      else -> false
    }
  }

  override fun onDestroyView() {
    // Dismissed before super so that the dialog, built from this fragment's context, does not
    // outlive the view.
    currentDialog?.dismiss()
    super.onDestroyView()
  }
}
