/*
 * Builds the storage report menu as a function returning one action, handled by
 * DebugViewClickListener.
 */
package com.dalveren.hamster.storage

import kotlin.collections.arrayListOf
import unnamed.DebugViewClickListener
import unnamed.MessageAction

/**
 * 调试面板中的存储报告按钮
 */

object StorageReportMenu : () -> List<MessageAction> {
    override fun invoke(): List<MessageAction> {
        // Each call returns a new list.
        return arrayListOf(MessageAction("show storage report", DebugViewClickListener))
    }
}
