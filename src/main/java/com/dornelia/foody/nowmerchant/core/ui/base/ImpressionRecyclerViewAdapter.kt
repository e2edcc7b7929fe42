/*
 * Reports a list item as an impression once it has stayed at least a set share visible on screen
 * for a set delay. Binding or attaching a holder starts a per-holder coroutine that waits, then
 * compares the item's measured size against its locally visible rect and calls onImpression when
 * the ratio is met. Detaching or recycling cancels that holder's pending check. Reported positions
 * are remembered until the lifecycle pauses. On resume every still-attached holder is checked
 * again, so items on screen can be reported again.
 */
package com.dornelia.foody.nowmerchant.core.ui.base

import android.graphics.Rect
import androidx.collection.ArrayMap
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.AppLogger

abstract class ImpressionRecyclerViewAdapter<T, VH : RecyclerView.ViewHolder>(
  recyclerView: RecyclerView,
  lifecycleOwner: LifecycleOwner?,
  private val scope: CoroutineScope? = lifecycleOwner?.lifecycleScope,
  diffUtil: DiffUtil.ItemCallback<T>,
  val delayMillis: Long = 1000,
  val minVisibleRatio: Float = 0.5f
) : ListAdapter<T, VH>(diffUtil), LifecycleObserver {

  /**
   * Pending check per holder; a null value means no scope was available, so nothing was launched.
   */
  private val jobs = ArrayMap<VH, Job?>()
  /**
   * Adapter positions already reported; checks skip these until onPause clears the list.
   */
  private val impressionPositions: MutableList<Int> = mutableListOf()
  private val attachedHolders: MutableList<VH> = mutableListOf()
  /**
   * Reused buffer for getLocationOnScreen, shared by all checks, which all run on the main thread.
   */
  private val intArray = intArrayOf(0, 0)

  private var paused: Boolean = false

  init {
    require(delayMillis>=0) { "illegal delay time[$delayMillis]" }
    require(minVisibleRatio in 0f..1f) { "illegal impression percentage[$minVisibleRatio]" }
    lifecycleOwner?.lifecycle?.addObserver(this)
    AppLogger.logWarn("ImpressionRecyclerViewAdapter") { "Override onViewRecycled to remove reference of view holders as soon as possible to avoid memory leak~" }
  }

  abstract fun onImpression(viewHolder: VH, position: Int)

  override fun onViewAttachedToWindow(holder: VH) {
    if (!attachedHolders.contains(holder)) {
      attachedHolders.add(holder)
    }
    if (holder.adapterPosition !in impressionPositions) {
      checkImpression(holder)
    }
  }

  override fun onViewDetachedFromWindow(holder: VH) {
    jobs.remove(holder)?.cancel()
    attachedHolders.remove(holder)
  }

  fun checkImpression(
    viewHolder: VH
  ) {
    // Cancelling first restarts the delay, so a holder that is bound and then attached in quick
    // succession is checked only once, delayMillis after the last call.
    jobs[viewHolder]?.cancel()
    jobs[viewHolder] = scope?.launch(Dispatchers.Main + CancellationExceptionHandler()) {
      delay(delayMillis)
      viewHolder.itemView.getLocationOnScreen(intArray)
      val left = intArray[0]
      val top = intArray[1]
      val width = viewHolder.itemView.measuredWidth
      val height = viewHolder.itemView.measuredHeight
      val rect = Rect(left, top, left + width, top + height)
      val area: Int = rect.height() * rect.width()
      AppLogger.logDebug("ImpressionRecyclerViewAdapter") { "InsideVhSizeLog[$area]" }
      // counts as an impression when the visible part reaches the required share of the item
      val impression = if (area <= 0) {
        false
      } else {
        val visibleRect: Rect = Rect().also(viewHolder.itemView::getLocalVisibleRect)
        val visibleArea = visibleRect.height() * visibleRect.width()
        AppLogger.logDebug("ImpressionRecyclerViewAdapter") { "OverlapLogMessage[$visibleArea]" }
        // Example: a 100x200 item with 100x120 visible gives 12000 / 20000 = 0.6, which meets the
        // default ratio of 0.5.
        if (visibleArea > 0 && (visibleArea.toFloat() / area >= minVisibleRatio)) {
          true
        } else false
      }

      if (impression) {
        // Recording the position before the callback keeps later binds and attaches of this
        // position from starting new checks.
        impressionPositions.add(viewHolder.adapterPosition)
        // real impression
        onImpression(viewHolder, viewHolder.adapterPosition)
      }
    }
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
  fun onPause() {
    impressionPositions.clear()
    paused = true
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
  fun onResume() {
    // Only a resume that follows a pause triggers re-checks, so the first resume after
    // construction does nothing.
    if (paused) {
      paused = false
      attachedHolders.forEach(::checkImpression)
    }
  }

  override fun onBindViewHolder(holder: VH, position: Int) {
    if (!attachedHolders.contains(holder)) {
      attachedHolders.add(holder)
    }
    if (position !in impressionPositions) {
      checkImpression(holder)
    }
  }

  override fun onViewRecycled(holder: VH) {
    jobs.remove(holder)?.cancel()
    attachedHolders.remove(holder)
  }
}
