/*
 * Counts incoming events per type against that type's strategy and sends only when both the count
 * threshold and the minimum interval are met. When that happens, it resets the counter and hands
 * the send of that type's stored events to the network executor. V3 events also go to the
 * tracker's validation reader when that reader is enabled.
 */
package com.dalveren.shopeetracker.eventhandler

import com.dalveren.shopeetracker.Injection
import com.dalveren.shopeetracker.ShopeeTracker
import com.dalveren.shopeetracker.manager.ExecutorsManager
import com.dalveren.shopeetracker.model.UserAction
import com.dalveren.shopeetracker.strategy.EventTypeStrategyManager
import java.util.Date

object EventDispatch {

    private fun dispatchStrategy(eventType: Int, count: Int = 1) {
        // Types with no registered strategy are neither counted nor sent.
        val strategy = EventTypeStrategyManager.dic.get(eventType) ?: return
        strategy.currentCount += count
        if (strategy.currentCount < strategy.threshold) {
            // not match count
            return
        }
        val current = Date().time
        // The interval is multiplied by 1000 to compare against millisecond time, so with interval
        // 60 a send 30000 ms ago blocks this one. The count is kept, so the next event of this
        // type tries again.
        if (current - strategy.lastSendTime < strategy.interval * 1000) {
            // not match interval
            return
        }
        strategy.lastSendTime = current
        strategy.currentCount = 0
        // The send runs on the network executor, so this call returns before any events are loaded
        // or sent.
        ExecutorsManager.networkService.execute {
            Injection.provideEventSender()
                    .loadAndSendEvents(eventType)
        }
    }

    private fun dispatchV3(userAction: UserAction) {
        if (!EventUtils.isV3Event(userAction)) {
            return
        }
        if (ShopeeTracker.getInstance().isEnableReadValidateData) {
            ShopeeTracker.getInstance().readValidateData(userAction)
        }
    }

    fun dispatch(userAction: UserAction) {
        dispatchStrategy(userAction.type)
        dispatchV3(userAction)
    }

    // 3 is the performance event type
    fun dispatchBatchPerformance(count: Int) {
        dispatchStrategy(3, count)
    }
}
