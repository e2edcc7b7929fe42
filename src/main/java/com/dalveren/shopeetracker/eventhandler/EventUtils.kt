package com.dalveren.shopeetracker.eventhandler

import com.dalveren.shopeetracker.model.UserAction
import com.dalveren.shopeetracker.utils.GsonUtils

object EventUtils {
    fun isDataPointEvent(userAction: UserAction): Boolean {
        return userAction.type == 4
    }

    fun isPerformanceEvent(userAction: UserAction): Boolean {
        return userAction.type == 3
    }

    fun isAPMSEvent(userAction: UserAction): Boolean {
        return userAction.type == 5
    }

    fun isV3Event(userAction: UserAction): Boolean {
        val infoNode = GsonUtils.fromString(userAction.actionData)
        val typeNode = infoNode.get("type")
        return typeNode?.takeIf { it.isJsonPrimitive }?.asString == "v3"
    }

    fun isOverSize(userAction: UserAction, maxSize: Int): Boolean {
        val lengthBytes = userAction.actionData.toByteArray().size
        return lengthBytes >= maxSize
    }
}
