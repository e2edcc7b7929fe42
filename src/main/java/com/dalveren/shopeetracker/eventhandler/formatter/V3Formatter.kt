package com.dalveren.shopeetracker.eventhandler.formatter
import com.google.gson.JsonObject

import android.text.TextUtils
import com.dalveren.shopeetracker.ShopeeTracker
import com.dalveren.shopeetracker.manager.SessionManager
import com.dalveren.shopeetracker.model.UserAction
import com.dalveren.shopeetracker.utils.GsonUtils
import com.dalveren.shopeetracker.utils.Logger
import unnamed.TrackingConstants
import unnamed.ViewEventBundler

object V3Formatter {
    private const val TAG = "V3Formatter"
    private const val TRACKING_DATA_SESSION_ID = "session_id"
    private const val TRACKING_DATA_SEQUENCE_ID = "sequence_id"
    private const val TRACKING_DATA_USAGE_ID = "usage_id"
    private const val CIV_ID = "civ_id"
    private const val LAST_CIV_ID = "last_civ_id"
    private const val DFP_SPS = "dfp_sps"
    private const val DFP_SPS_MAX_LENGTH = 2048
    private const val AB_TEST = "ab_test"

    fun handle(userAction: UserAction): UserAction {
        val infoNode = GsonUtils.fromString(userAction.actionData)
        val sessionId = SessionManager.sessionId
        val sequenceId = SessionManager.sequenceId
        Logger.debug(TAG, "sequenceId = " + sequenceId + "sessionId =" + sessionId)
        infoNode.addProperty(TRACKING_DATA_SESSION_ID, sessionId)
        infoNode.addProperty(TRACKING_DATA_SEQUENCE_ID, sequenceId)
        if (infoNode.get(CIV_ID).let { it == null || TextUtils.isEmpty(it.asString) })
            infoNode.addProperty(CIV_ID, TrackingConstants.civId)
        if (infoNode.get(LAST_CIV_ID).let { it == null || TextUtils.isEmpty(it.asString) })
            infoNode.addProperty(LAST_CIV_ID, TrackingConstants.lastCivId)

        if (ShopeeTracker.getInstance().configInstance != null) {
            val abtestSignature = ShopeeTracker.getInstance().configInstance.abtestSignature
            if (!TextUtils.isEmpty(abtestSignature)) {
                infoNode.addProperty(AB_TEST, abtestSignature)
            }
            // fingerprint goes with the first 10 events, then every 5th event up to 50
            if (sequenceId <= 10
                || sequenceId <= 50 && sequenceId % 5L == 0L
            ) {
                val dfpSps = ShopeeTracker.getInstance().configInstance.fingerPrint
                if (dfpSps != null && !TextUtils.isEmpty(dfpSps) && dfpSps.length <= DFP_SPS_MAX_LENGTH) {
                    infoNode.addProperty(DFP_SPS, dfpSps)
                }
            }
        }
        (infoNode.get("info") as? JsonObject)?.let { info ->
            if (TextUtils.equals(info.get("operation")?.asString, "view")) {
                TrackingConstants.pageType = info.get("page_type").asString
                ViewEventBundler.onTrackEvent(info)
            } else if (TextUtils.equals(info.get("operation")?.asString, "auto_view")) {
                ViewEventBundler.onTrackEvent(info)
            }

            if (info.get(TRACKING_DATA_USAGE_ID) == null) {
                info.addProperty(TRACKING_DATA_USAGE_ID, 0)
            }
        }

        return UserAction.from(
            userAction.id,
            userAction.type,
            infoNode.toString()
        )
    }
}
