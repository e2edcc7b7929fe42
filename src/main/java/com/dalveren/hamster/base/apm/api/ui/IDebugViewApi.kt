/*
 * Declares a SpearService for an APM debug UI. Given a Context, it opens screens for problems,
 * network history, logs, CPU info and detail text. It takes button, status and message content as
 * provider lambdas, with status and message keyed by string. It also shows or hides an APM window
 * over an Activity.
 */
package com.dalveren.hamster.base.apm.api.ui

import android.app.Activity
import android.content.Context
import com.dalveren.android.spear.SpearService
import unnamed.MessageAction

@SpearService
interface IDebugViewApi {

    fun showApmProblems(context: Context)

    fun showNetHistory(context: Context)

    fun showNetInfo(context: Context)

    fun showCpuInfo(context: Context)

    fun showNetLog(context: Context)

    fun showCustomNetHistory(context: Context)

    fun showCustomNetLog(context: Context)

    fun showApmDetails(context: Context, content: CharSequence)

    fun showApmDetails(context: Context, content: String)

    fun updateButton(provider: () -> List<MessageAction>)

    fun updateStatus(key: String, provider: () -> String)

    fun updateMsg(key: String, provider: () -> String)

    fun showApmWindow(activity: Activity, visible: Boolean)

    fun hideApmWindow()
}
