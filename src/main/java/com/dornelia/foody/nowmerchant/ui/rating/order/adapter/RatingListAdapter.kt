/*
 * Shows rating items in a RecyclerView through an impression-tracking list adapter whose rows are
 * ReviewViewHolder instances built from OrderReviewBinding and given the print status callback.
 * The base class diffs each submitted list with OrderItemDiffCallback, and binding runs the base
 * bind before filling the row from currentList. Impression counts go to the listener.
 * updateItemReply copies the list with one item's footer replaced and submits the copy, so the
 * differ applies the change.
 */
package com.dornelia.foody.nowmerchant.ui.rating.order.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.dornelia.foody.nowmerchant.core.ui.base.ImpressionRecyclerViewAdapter
import unnamed.RatingListListener
import unnamed.OrderItemDiffCallback
import unnamed.OrderReviewBinding
import unnamed.PrintStatusCallback
import unnamed.RatingBaseData
import unnamed.RatingFooter
import unnamed.ReviewViewHolder
import unnamed.UIUtils

class RatingListAdapter(recyclerView: RecyclerView, screenLifecycleOwner: LifecycleOwner?, private val listener: RatingListListener, private val mRatingCallback: PrintStatusCallback) :
        ImpressionRecyclerViewAdapter<RatingBaseData, RecyclerView.ViewHolder>(recyclerView, screenLifecycleOwner, diffUtil = OrderItemDiffCallback()) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder builds only ReviewViewHolder, whatever the
        // viewType is.
        super.onBindViewHolder(holder, position)
        (holder as ReviewViewHolder).bindData(currentList[position])

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = OrderReviewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ReviewViewHolder(binding, mRatingCallback).apply {
            // The guideline offset is set once when the holder is created, before any bind, and is
            // the same for every row.
            guidelineOffset = UIUtils.dpToPx(36f).toInt()
        }
    }

    override fun onImpression(viewHolder: RecyclerView.ViewHolder, count: Int) {
        (viewHolder as ReviewViewHolder)
        listener.showCount(count)
    }

    fun updateItemReply(orderCode: String?, replyState: Int) {
        // Null or empty codes return at once, so an item whose orderCode is empty can never be
        // matched here.
        if (orderCode.isNullOrEmpty())
            return
        val replyPosition = currentList.indexOfFirst { it.orderCode == orderCode }
        // indexOfFirst gives -1 when no item has the code, and this range check turns that into a
        // no-op; if codes repeat, only the first match is updated.
        if (replyPosition in 0 until (currentList.size)) {
            // A new list is built rather than changing currentList in place, because the differ
            // needs a separate list to compare against the current one.
            val newList = arrayListOf<RatingBaseData>()
            newList.addAll(currentList)
            val oldBottomData = newList[replyPosition].bottomData
            // An item without a footer stays without one. Otherwise order code, service and reply
            // flag are kept, with the voucher marked sent (1) and replyState as its id.
            val footer = if (oldBottomData == null) null else RatingFooter(oldBottomData.orderCode, oldBottomData.foodyServiceId, oldBottomData.isHasReply, 1, replyState)
            // copy keeps every other field of the item and replaces only bottomData.
            newList[replyPosition] = newList[replyPosition].copy(bottomData = footer)
            submitList(newList)
        }
    }

}
