/*
 * Builds and shows AlertDialogs for an Activity. buildDialog does the shared work and returns null
 * for a missing or finishing activity. It falls back to the notification title when none is given,
 * and adds each button only when its text is non-empty and it has a listener. The two show methods
 * call buildDialog, show the dialog only if one was built, and return it. Callers must therefore
 * handle a null result.
 */
package unnamed

import android.app.Activity
import android.content.DialogInterface
import android.text.TextUtils
import androidx.appcompat.app.AlertDialog
import com.dornelia.foody.nowmerchant.R

object DialogHelper {

    fun buildDialog(
        activity: Activity?, title: CharSequence?, message: CharSequence?,
        positiveBtnText: CharSequence?, actionPositive: DialogInterface.OnClickListener?,
        negativeBtnText: CharSequence?, actionNegative: DialogInterface.OnClickListener?,
        cancelable: Boolean
    ): AlertDialog? {
        // A finishing activity should not get a new dialog window, so nothing is built and the
        // caller gets null.
        if (activity == null || activity.isFinishing) {
            return null
        }
        var title = title
        if (title == null || title.isEmpty()) {
            title = activity.getString(R.string.ex_dialog_title_notification)
        }
        val builder = AlertDialog.Builder(activity)
        builder.setTitle(title)
            .setMessage(message)
            .setCancelable(cancelable)
        // A button is left out when either its text is empty or its listener is null, so passing
        // text without a listener adds no button.
        if (!TextUtils.isEmpty(positiveBtnText) && actionPositive != null) {
            builder.setPositiveButton(positiveBtnText, actionPositive)
        }
        if (!TextUtils.isEmpty(negativeBtnText) && actionNegative != null) {
            builder.setNegativeButton(negativeBtnText, actionNegative)
        }
        return builder.create()
    }

    fun showDialogWithNegative(
        activity: Activity?, title: CharSequence?, msg: CharSequence,
        positiveText: CharSequence, actionPositive: DialogInterface.OnClickListener,
        negativeText: CharSequence,
        cancelable: Boolean
    ): AlertDialog? {
        return if (activity != null) {
            // The negative button is given a listener that only dismisses the dialog.
            buildDialog(
                activity, title, msg, positiveText, actionPositive,
                negativeText, DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() }, cancelable
            )?.also { it.show() }
        } else null
    }

    fun showDialog(
        activity: Activity?, title: CharSequence?, msg: CharSequence,
        positiveText: CharSequence, actionPositive: DialogInterface.OnClickListener,
        cancelable: Boolean
    ): AlertDialog? {
        return if (activity != null) {
            // Passes null as the title, so buildDialog always uses the notification title here,
            // and it adds no negative button.
            buildDialog(
                activity, title = null, message = msg,
                positiveBtnText = positiveText, actionPositive = actionPositive,
                negativeBtnText = null, actionNegative = null, cancelable = cancelable
            )?.also { it.show() }
        } else null
    }

}
