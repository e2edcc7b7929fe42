/*
 * Accepts client actions and filters them by their type's strategy and by size. It formats the
 * ones that pass, stores them through EventRepository and then asks EventDispatch whether a send
 * is due. Single actions go through EventFormatter and are dispatched under their own type.
 * Batches of TrackingUserAction are always treated as performance events. logAction runs the work
 * on the data executor, while both syncLogAction overloads run it on the caller's thread.
 */
package com.dalveren.shopeetracker.eventhandler

import android.text.TextUtils
import com.dalveren.shopeetracker.eventhandler.formatter.PerformanceFormatter
import com.dalveren.shopeetracker.manager.ExecutorsManager
import com.dalveren.shopeetracker.model.UserAction
import com.dalveren.shopeetracker.strategy.EventTypeStrategyManager
import com.dalveren.shopeetracker.utils.Logger
import unnamed.TrackingUserAction

object EventLogger {
    private const val TAG = "EventLogger"

    private fun logActionInternal(userActions: List<TrackingUserAction>){
        if (userActions.isEmpty()) {
            Logger.debug(TAG, "userActions is empty log action")
            return
        }
        // 3 is the performance event type
        val strategy =
                EventTypeStrategyManager.dic.get(3) ?: return
        if (!strategy.enable) {
            return
        }
        val actionDataList = ArrayList<UserAction>()
        userActions.forEach {
            // An oversized entry is skipped; the rest of the batch is still stored and
            // dispatched.
            if(EventUtils.isOverSize(it, 204800)){
                return@forEach
            }
            actionDataList.add(PerformanceFormatter.handle(it))
        }
        // If every entry was oversized, an empty list is stored and the dispatcher is called with
        // a count of zero.
        EventRepository.batchAdd(actionDataList)
        // check dispatch strategy
        EventDispatch.dispatchBatchPerformance(actionDataList.size)
    }

    /* log action from client with strategy */
    fun logAction(userAction: UserAction) {
        ExecutorsManager.dataService.execute {
            logActionInternal(userAction)
        }
    }

    fun syncLogAction(userAction: UserAction){
        logActionInternal(userAction)
    }

    fun syncLogAction(userActions: List<TrackingUserAction>){
        logActionInternal(userActions)
    }

    /* log action from client with strategy */
    private fun logActionInternal(userAction: UserAction) {
        // Actions with empty or null action data are dropped before any strategy lookup.
        if (TextUtils.isEmpty(userAction.actionData)) {
            Logger.debug(TAG, "userAction or action data null," +
                    "will not log action")
            return
        }
        val eventType = userAction.type
        val strategy =
                EventTypeStrategyManager.dic.get(eventType) ?: return
        if (!strategy.enable) {
            return
        }
        // The same 204800 limit (200 × 1024) applies here as in the batch path, but here the
        // dropped action's byte size is logged.
        if (EventUtils.isOverSize(userAction, 204800)) {
            Logger.warn("filter oversize userAction" +
                    "${userAction.actionData.toByteArray().size}")
            return
        }
        // A null result from formatting means nothing is stored or dispatched.
        val action = EventFormatter.formatterEvent(userAction)
        action?.let {
            // Store to local and check threshold for sending
            EventRepository.add(action)
            EventDispatch.dispatch(action)
        }

    }

}
