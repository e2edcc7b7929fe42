/*
 * Implements IDebugViewApi with every method left empty, so any call through this class shows no
 * window, log or details and keeps no state.
 */
package com.dalveren.hamster.base.ui

import android.app.Activity
import android.content.Context
import com.dalveren.android.spear.SpearNoop
import com.dalveren.hamster.base.apm.api.ui.IDebugViewApi
import unnamed.MessageAction

@SpearNoop
class DefaultDebugViewApi : IDebugViewApi {
    override fun showCustomNetLog(ctx: Context) {

    }

    override fun showCustomNetHistory(ctx: Context) {

    }

    override fun showNetInfo(context: Context) {

    }

    /**
     * Both showApmDetails overloads, for String and CharSequence, ignore the content.
     */
    override fun showApmDetails(context: Context, content: String) {

    }

    override fun showApmDetails(context: Context, content: CharSequence) {

    }

    override fun showApmWindow(activity: Activity, requirePermission: Boolean) {

    }

    override fun hideApmWindow() {

    }

    override fun showApmProblems(context: Context) {

    }

    /**
     * The block is never invoked, so the message text is never built; updateStatus and
     * updateButton likewise never run their blocks.
     */
    override fun updateMsg(key: String, block: () -> String) {

    }

    override fun updateStatus(key: String, block: () -> String) {

    }

    override fun updateButton(block: () -> List<MessageAction>) {

    }

    override fun showCpuInfo(context: Context) {

    }

    override fun showNetLog(ctx: Context) {
    }

    override fun showNetHistory(ctx: Context) {

    }
}
