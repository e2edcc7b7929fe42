/*
 * Binds one review row: the reviewer header and rating, the customer's category, comment, photos
 * and like and dislike tag chips, the merchant's reply, and a bottom bar of actions. bindData
 * stores the item in state, and every other method reads from state, so state must be set before
 * bindContent and updateTagVisibility run. state.isActiveStatus() switches the row between a full
 * layout and a masked, trimmed layout with a delete tip. Action clicks go through handleAction to
 * the optional PrintStatusCallback, keyed by the holder's position. updateShowMore caps each tag
 * chip list at two lines; it runs once before the first draw and again after each touch.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.content.ContextWrapper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.LinearLayout
import androidx.core.view.OneShotPreDrawListener
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.dornelia.foody.nowmerchant.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ReviewViewHolder(
    val binding: OrderReviewBinding,
    val listener: PrintStatusCallback?
) : AbstractItemHolder(binding.root), ReviewItemListener {
    /**
     * Holds the bound item, and every bind and update method reads the current row from
     * state.restaurant. RollAllVisibilityUpdater compares its own data against this value to skip
     * results that belong to an earlier bind.
     */
    val state: RestaurantMenuActions = RestaurantMenuActions()
    /**
     * Pixel offset that bindContent applies to both guidelines and to the delete tip's left
     * margin, so it must be set before binding.
     */
    var guidelineOffset: Int = 0
    /**
     * When true, bindContent hides the merchant reply, bottom bar, bottom line and delete tip
     * after all other visibility has been decided.
     */
    var hideBottomContent: Boolean = false
    /**
     * Captured once from the inflated layout so bindContent can restore it after an earlier bind
     * switched the tip to the 12 dp margin.
     */
    private val deleteTipBottomMargin: Int =
        (binding.deleteTip.layoutParams as LinearLayout.LayoutParams).bottomMargin
    /**
     * Keeps one touch listener per tag RecyclerView so setupTagList can remove the old listener
     * before it adds a new one on rebind.
     */
    private val tagTouchListeners = mutableMapOf<RecyclerView, RecyclerView.OnItemTouchListener>()

    override fun onItemSelected(list: List<PhotoRef>?, pos: Int) {
        // A null list becomes an empty mutable list before it is forwarded with this holder's
        // position.
        listener?.onItemsUpdated(position, list.orEmpty().toMutableList(), pos)
    }

    override fun bind(wrapper: BaseAdapterItem) {
        // Items that are not RatingBaseData cast to null, and bindData then returns without
        // touching the previous binding.
        bindData(wrapper as? RatingBaseData)
    }

    fun handleAction(view: View, action: SortItem, popupList: List<SortItem>?) {
        // Type 0 opens a drop-down of popupList, types 1 to 5 forward to the listener with this
        // holder's position, and any other type does nothing.
        when (action.type) {
            0 -> {
                // shows the actions that did not fit in the bottom bar
                val popup = DropDownPopupWindow(itemView.context)
                popup.setContentLayout(
                    LayoutInflater.from(popup.context)
                        .inflate(R.layout.rating_order_popup_layout, popup.layoutBinding.container, false)
                )
                // This sorted copy shadows the parameter; when no list is passed, the popup is
                // still shown, but with no rows.
                val popupList = popupList?.sortedWith(PopupItemComparator())
                val container = popup.customView
                if (container is LinearLayout && popupList != null) {
                    popupList.forEachIndexed { index, item ->
                        val itemBinding = ItemPopWindowTextviewBinding.inflate(
                            LayoutInflater.from(itemView.context), binding.root, false
                        )
                        // Each row dismisses the popup before running its own action, and it
                        // passes no popup list on.
                        itemBinding.root.setSafeClickListener {
                            popup.dismiss()
                            handleAction(it, item, null)
                        }
                        itemBinding.actionTv.setText(item.buttonText)
                        // Every row except the last gets a divider; for example, three rows show a
                        // line under the first two.
                        itemBinding.bottomLine.visibility =
                            if (index != popupList.size - 1) VISIBLE else GONE
                        container.addView(itemBinding.root)
                    }
                }
                // The drop-down is anchored to the tapped bar item and shifted 16 dp right and by
                // the dp_5 dimension down.
                popup.showAsDropDown(
                    view,
                    dpToPx(16f).toInt(),
                    itemView.context.resources.getDimensionPixelOffset(R.dimen.dp_5)
                )
            }
            1 -> listener?.onError(position)
            2 -> listener?.onCancelled(position)
            // Types 3 and 4 differ only in the Boolean; voucherId falls back to 0 when restaurant
            // or bottomData is null.
            3 -> listener?.onProgressChanged(position, false, state.restaurant?.bottomData?.voucherId ?: 0)
            4 -> listener?.onProgressChanged(position, true, state.restaurant?.bottomData?.voucherId ?: 0)
            5 -> listener?.onRetry(position)
        }
    }

    fun bindData(data: RatingBaseData?) {
        data ?: return

        // This must come first, because updateTagVisibility, bindContent and the mask checks all
        // read state.restaurant.
        state.restaurant = data
        updateTagVisibility(state.isActiveStatus())
        // The mask is shown only in the active layout, and the read-more toggles only in the
        // non-active layout.
        binding.maskLayer.visibility = if (state.isActiveStatus()) VISIBLE else GONE
        binding.userReplyComment.setReadMoreVisibility(!state.isActiveStatus())
        binding.merchantReplyContent.contentText.setReadMoreVisibility(!state.isActiveStatus())
        if (state.isActiveStatus()) {
            // In the active layout, the reload button forwards a click to the row's root view.
            binding.reloadButton.setOnClickListener { binding.root.performClick() }
        }

        bindContent()
        // Read items get a white background and unread ones the pink highlight; both the row and
        // the bottom bar get the color so they match.
        val color = getHolderColor(
            if (data.isRead) R.color.bg_white else R.color.new_pink_light
        )
        itemView.setBackgroundColor(color)
        binding.bottomContent.setBackgroundColor(color)
    }

    @SuppressLint("ClickableViewAccessibility")
    fun bindContent() {
        state.restaurant?.apply {
            binding.title.apply {
                // Hiding the title removes only the avatar, name and order group, while the rating
                // and time below still bind.
                if (!head.isShowTitle) {
                    titleGroup.visibility = GONE
                } else {
                    titleGroup.visibility = VISIBLE
                    Glide.with(itemView.context)
                        .load(head.photo)
                        .placeholder(R.drawable.ic_user)
                        .error(R.drawable.ic_user)
                        .apply(RequestOptions.circleCropTransform())
                        .into(avatar)
                    // A null name falls back to the anonymous label, but an empty name stays
                    // empty.
                    authorName.text = head.name ?: itemView.context.getString(
                        R.string.fd_anonymous
                    )
                    orderNo.text = String.format("#%s", head.orderCode)
                }
                // ratingLevel 101 to 105 maps to one to five stars; for example, 104 gives 4f and
                // the score text "4.0", and any other value gives 0 stars and "0.0".
                val rating = when (head.ratingLevel.toInt()) {
                    105 -> 5f
                    104 -> 4f
                    103 -> 3f
                    102 -> 2f
                    101 -> 1f
                    else -> 0f
                }
                ratingBar.rating = rating
                scoreText.text = rating.toString()
                timeText.text = AppDateFormatter.formatTodayOrDate(head.time * 1000)
            }
        }

        state.restaurant?.apply {
            binding.userReplyCategory.text = category
            binding.userReplyComment.text = comment
            // A new horizontal layout manager and adapter are set on every bind. Null photos bind
            // an empty list, and this holder receives photo taps through onItemSelected.
            binding.rvPhotos.run {
                isNestedScrollingEnabled = false
                layoutManager = LinearLayoutManager(
                    itemView.context, RecyclerView.HORIZONTAL, false
                )
                (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
                adapter = ImageGridAdapter(photos ?: listOf(), this@ReviewViewHolder)
            }
        }

        // Both tag sections use the same setup with different data and icon, and setupTagList
        // replaces the layout manager and touch listener each time.
        state.restaurant?.let { data ->
            binding.greatTag.run {
                val greatTagAdapter = TagAdapter(data.greatTag.isLike, data.greatTag.tags)
                icon.setImageResource(R.drawable.ic_like_orange)
                tags.adapter = greatTagAdapter
                setupTagList(this)
            }

            binding.badTag.run {
                val badTagAdapter = TagAdapter(data.badTag.isLike, data.badTag.tags)
                icon.setImageResource(R.drawable.ic_dislike_gray)
                tags.adapter = badTagAdapter
                setupTagList(this)
            }
        }

        // xử lý phần merchant
        binding.merchantReplyContent.apply {
            state.restaurant?.let { data ->
                // ảnh
                tags.apply {
                    setHasFixedSize(true)
                    isNestedScrollingEnabled = false
                    setHorizontalLayout(itemView.context)
                    visibility = if (data.merchantReply.photos != null && data.merchantReply.photos.isNotEmpty()) {
                        VISIBLE
                    } else GONE
                    adapter = ImageGridAdapter(data.merchantReply.photos, this@ReviewViewHolder, 1)
                }

                // The option button exists only in the non-active layout.
                ivOption.visibility = if (!state.isActiveStatus()) VISIBLE else GONE
                authorName.text = data.merchantReply.authorName
                contentText.text = data.merchantReply.content
                tvHidden.visibility = if (data.merchantReply.isHidden) VISIBLE else GONE
                // The text is the formatted creation time, followed by a space and the updated
                // label when isUpdated is true.
                time.text = StringBuilder().apply {
                    append(AppDateFormatter.formatTodayOrDate(data.merchantReply.createTime * 1000))
                    if (data.merchantReply.isUpdated) {
                        append(" ")
                        append(itemView.context.getString(R.string.fd_updated))
                    }
                }

                // Before reporting, this collapses reply text that is expanded or collapsing and
                // hides the photo group; the Boolean sent is whether the hidden label is showing.
                ivOption.setSafeClickListener {
                    if (contentText.isExpanded() || contentText.isCollapsing()) {
                        contentText.toggleExpandable(false)
                    }
                    if (photoGroup.visibility == VISIBLE) {
                        photoGroup.visibility = GONE
                    }
                    listener?.onStateChanged(position, tvHidden.visibility == VISIBLE)
                }
            }
        }

        state.run {
            val bottomActions = mutableListOf<SortItem>().apply {
                // The report action is offered only outside the active layout.
                if (!isActiveStatus()) {
                    add(reportAction)
                }

                // At most one voucher action is added. The view action needs permission and
                // sendVoucherStatus 1, even in the active layout. The send action needs
                // permission, a non-active layout and a voucher that has not been sent.
                val permissionVoucher = restaurant?.permissionData?.hasVoucherPermission == true
                val hasBeenSent = restaurant?.bottomData?.sendVoucherStatus == 1
                when {
                    permissionVoucher && hasBeenSent -> add(viewVoucherAction)
                    permissionVoucher && !isActiveStatus() -> add(sendVoucherAction)
                }

                // The reply action is offered only when the merchant has no reply content yet and
                // the review is not active.
                if (restaurant?.merchantReply?.content == null && !isActiveStatus()) {
                    add(replyAction)
                }

                if (restaurant?.permissionData?.isHasViewOrder == true) {
                    add(viewOrderAction)
                }

                if (size > 1) {
                    sortWith(SortKeyComparator())
                }
            }

            // at most three actions stay in the bar, the rest go to the "more" popup
            val (visibleActions, popupList) = if (bottomActions.size <= 3) {
                bottomActions to null
            } else {
                // With four or more actions, the last two sorted actions plus moreAction form the
                // bar, which is then re-sorted with ValueComparator3.
                val badMenus = mutableListOf<SortItem>().apply {
                    addAll(
                        bottomActions.takeLast(2)
                    )
                    add(moreAction)

                    if (size > 1) {
                        sortWith(ValueComparator3())
                    }
                }

                // The first size minus two actions fill the popup, so each action lands in exactly
                // one place; for example, four actions give a popup of two and a bar of three.
                val popupMenus = mutableListOf<SortItem>().apply {
                    addAll(
                        bottomActions.take(bottomActions.size - 3 + 1)
                    )

                    if (size > 1) {
                        sortWith(PopupActionComparator())
                    }
                }

                badMenus to popupMenus
            }

            // Holders are reused, so the buttons from the previous bind are removed before new
            // ones are inflated.
            binding.bottomContent.removeAllViews()
            visibleActions?.forEach { item ->
                val bottomBinding = BottomActionBinding.inflate(
                    LayoutInflater.from(itemView.context), binding.bottomContent, false
                )

                bottomBinding.actionText.apply {
                    setText(item.buttonText)
                    setStartDrawable(item.buttonIcon)
                    // Each button's text view carries its SortItem as its tag.
                    tag = item
                }

                bottomBinding.root.setSafeClickListener {
                    // Every bar button receives the same popupList, but only the type 0 action
                    // reads it.
                    handleAction(bottomBinding.root, item, popupList)
                }
                // The weight sum equals the number of buttons, for example 3f for three; each loop
                // pass assigns the same value.
                binding.bottomContent.weightSum = visibleActions.size.toFloat()
                binding.bottomContent.addView(bottomBinding.root)
            }


            // With no actions, the line above the bar is hidden too.
            binding.bottomLine.visibility =
                if (visibleActions.isNullOrEmpty()) GONE else VISIBLE

            binding.deleteTip.run {
                // The delete tip appears only in the active layout, where its click opens
                // showDeleteReviewDesc.
                visibility = if (isActiveStatus()) VISIBLE else GONE
                if(isActiveStatus())
                setSafeClickListener {
                    showDeleteReviewDesc()
                }
            }
        }

        // This runs last, so it overrides every visibility chosen above.
        if(hideBottomContent){
            binding.merchantReplyContent.root.visibility = GONE
            binding.bottomContent.visibility = GONE
            binding.bottomLine.visibility = GONE
            binding.deleteTip.visibility = GONE
        }

        // Moves the mask to the top of its parent's child order, so when visible it draws over the
        // row content.
        binding.maskLayer.bringToFront()
        binding.leftGuideline.setGuidelineBegin(guidelineOffset)
        binding.rightGuideline.setGuidelineBegin(guidelineOffset)
        binding.deleteTip.run{
            val lp = layoutParams as LinearLayout.LayoutParams
            lp.leftMargin = guidelineOffset
            // Without the bottom line, the tip gets a fixed 12 dp bottom margin; otherwise the
            // margin captured at construction is restored. Reassigning layoutParams applies the
            // change.
            if(binding.bottomLine.visibility != View.VISIBLE){
                lp.bottomMargin = dpToPx(12f).toInt()
            } else {
                lp.bottomMargin = deleteTipBottomMargin
            }
            layoutParams = lp
        }


    }

    /**
     * Explains to the merchant why the review was deleted, in a bottom sheet over the host
     * activity.
     */
    fun showDeleteReviewDesc() {
        var context: Context = itemView.context
        // Unwraps nested ContextWrappers until a FragmentActivity turns up; if the chain ends
        // without one, no sheet is shown.
        while (context !is FragmentActivity && context is ContextWrapper) {
            context = context.baseContext
        }
        val activity = context as? FragmentActivity ?: return
        DeleteReviewDescFragment().show(activity.supportFragmentManager, DeleteReviewDescFragment::class.java.simpleName)
    }

    /**
     * Non-active rows show each section only when its data is non-empty. Active rows hide tags,
     * photos, comment and reply, then use a coroutine to fit the category and comment into two
     * lines.
     */
    fun updateTagVisibility(isActive: Boolean) {
        val greatTag = state.restaurant?.greatTag
        binding.greatTag.root.visibility = if (!isActive &&
            greatTag?.tags?.isNotEmpty() == true) VISIBLE else GONE

        val badTag = state.restaurant?.badTag
        binding.badTag.root.visibility = if (!isActive &&
            badTag?.tags?.isNotEmpty() == true) VISIBLE else GONE

        binding.rvPhotos.visibility = if (!isActive &&
            state.restaurant?.photos?.isNotEmpty() == true) VISIBLE else GONE

        binding.userReplyComment.visibility = if (!isActive &&
            state.restaurant?.comment?.isNotEmpty() == true) VISIBLE else GONE
        // The category is the only section whose visibility ignores isActive.
        binding.userReplyCategory.visibility = if (state.restaurant?.category?.isNotEmpty() == true) VISIBLE else GONE
        binding.merchantReplyContent.root.visibility = if (!isActive &&
            state.restaurant?.merchantReply?.content?.isNotEmpty() == true) VISIBLE else GONE

        if (isActive) {
            // walks up the context wrappers to the lifecycle owner
            var context: Context = itemView.context
            while (context !is LifecycleOwner && context is ContextWrapper) {
                context = context.baseContext
            }
            // If no lifecycle owner is found, the line fitting is skipped entirely.
            val owner = context as? LifecycleOwner ?: return
            // Dispatchers.Main runs the block on a later main-thread turn, so lineCount is read
            // after the current bind returns; lifecycleScope cancels the block when the owner is
            // destroyed.
            owner.lifecycleScope.launch(Dispatchers.Main) {
                // A hidden category counts as zero lines.
                val userContentCategoryLine = if(binding.userReplyCategory.visibility == VISIBLE) binding.userReplyCategory.lineCount else 0
                // A category of two or more lines takes the whole two-line budget; otherwise the
                // comment gets the rest. For example, a one-line category leaves the comment one
                // line, and a hidden category leaves it two.
                when {
                    //chỉ hiện userReplyCategory thôi
                    userContentCategoryLine >= 2 -> {
                        binding.userReplyComment.visibility = GONE
                        binding.userReplyCategory.maxLines = 2
                        binding.userReplyCategory.ellipsize = TextUtils.TruncateAt.END
                    }

                    else -> {
                        // In the active layout, this re-shows the comment when it is non-empty,
                        // even though the checks above hid it.
                        binding.userReplyComment.visibility =  if(state.restaurant?.comment.isNullOrEmpty()) GONE else VISIBLE
                        binding.userReplyComment.setMaxLine(2 - userContentCategoryLine)
                    }
                }
                // Posted to the comment's text view so it runs after work already queued there.
                // The updater receives an Int that it treats as the comment's line count and
                // decides whether rollAllItemContent shows.
                binding.userReplyComment.textView.post(
                    ExpandableTextLayoutTask(
                        binding.userReplyComment, RollAllVisibilityUpdater(
                            this@ReviewViewHolder, state.restaurant, userContentCategoryLine
                        )
                    )
                )
            }
        } else {
            // Resets everything the active path changes, since a recycled holder may have been
            // bound as active before.
            binding.userReplyComment.setMaxLine(2)
            binding.rollAllItemContent.visibility = GONE
            binding.userReplyComment.run {
                isExpanded = false
                requestLayout()
            }
            // Undoes the two-line cap that the active path puts on the category.
            binding.userReplyCategory.maxLines = Int.MAX_VALUE
            binding.merchantReplyContent.contentText.run {
                isExpanded = false
                requestLayout()
            }
        }
    }

    fun updateShowMore(binding: TagsBinding, flexboxLayoutManager: FlexboxLayoutManager) {
        // Lines with no items are ignored, so only lines that hold chips count toward the limit.
        val chipLines = flexboxLayoutManager.flexLines.filter { it.itemCount != 0 }
        // In the non-active layout, three or more chip lines collapse the list to two and show the
        // more button. For example, chips that wrap to 3 lines set maxLine to 2, while 2 lines
        // keep Int.MAX_VALUE.
        val singleLine = chipLines.size <= 2 || state.isActiveStatus()
        binding.tvShowMore.visibility = if (singleLine) GONE else VISIBLE
        val newMaxLine = if (singleLine) Int.MAX_VALUE else 2
        // Layout is requested only when the limit changes, so repeated calls from the pre-draw
        // action and touch-up events do not force a layout each time.
        if (flexboxLayoutManager.maxLine != newMaxLine) {
            flexboxLayoutManager.maxLine = newMaxLine
            flexboxLayoutManager.requestLayout()
        }
    }
    fun setupTagList(binding: TagsBinding) {
        // A new manager starts each bind with no line limit, so the first layout measures every
        // chip line before updateShowMore decides.
        val flexboxLayoutManager = FlexboxLayoutManager(itemView.context).apply {
            flexDirection = FlexDirection.ROW
            justifyContent = JustifyContent.FLEX_START
            flexWrap = FlexWrap.WRAP
            maxLine = Int.MAX_VALUE
            recycleChildrenOnDetach = true
        }
        binding.tags.layoutManager = flexboxLayoutManager
        // Runs PreDrawAction once, just before the tag view's next draw, when the flex lines from
        // layout are available.
        OneShotPreDrawListener.add(
            binding.root,
            PreDrawAction(
                binding.root, this, binding, flexboxLayoutManager
            )
        )
        // Stops listeners from piling up when the same RecyclerView is bound again.
        tagTouchListeners.remove(binding.tags)?.let { binding.tags.removeOnItemTouchListener(it) }
        binding.tags.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                // Re-checks the line limit on every finger lift; returning false leaves the touch
                // to the chips.
                if (e.action == MotionEvent.ACTION_UP) {
                    updateShowMore(binding, flexboxLayoutManager)
                }
                return false
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) = Unit

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) = Unit
        }.also { tagTouchListeners[binding.tags] = it })
        // Expanding removes the line limit and hides the button, and the list stays expanded until
        // a later updateShowMore call caps it again.
        binding.tvShowMore.setOnClickListener {
            flexboxLayoutManager.maxLine = Int.MAX_VALUE
            flexboxLayoutManager.requestLayout()
            binding.tvShowMore.visibility = GONE
        }
    }
}
