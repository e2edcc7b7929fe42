/*
 * Shows a three-option dialog before closing the shop, with the day count bolded inside the
 * message, and reports the tapped option as a Result. Each action calls the callback first and
 * then dismisses the dialog, and touching outside does not cancel it.
 */
package com.dornelia.foody.nowmerchant.utils.dialog

import android.app.Dialog
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import com.dornelia.foody.nowmerchant.R
import unnamed.VerticalOptionsDialog
import androidx.appcompat.app.AppCompatActivity

object RemindDialogHelper {

    enum class Result {
        Check,
        TurnOff,
        Cancel
    }

    fun showRemindDialog(
        activity: AppCompatActivity,
        countDays: Int,
        turnState: Int,
        callback: ((result: Result) -> Unit)?
    ) {
        val content = SpannableString(
            activity.getString(
                R.string.fd_close_shop_remind_more_day_dialog_content,
                "$countDays"
            )
        )
        // The span covers the first occurrence of the count's text, so digits that appear earlier
        // in the message get bolded instead; for example, countDays 3 bolds one character from
        // indexOf("3").
        content.setSpan(
            StyleSpan(Typeface.BOLD),
            content.indexOf("$countDays"),
            content.indexOf("$countDays") + "$countDays".length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )

        val config = VerticalOptionsDialog.OptionsConfig()
        // turnState 1 picks the close-shop title and the turn-off label for the second button; any
        // other value picks the other title and a confirm label.
        config.title =
            activity.getString(
                if (turnState == 1)
                    R.string.fd_sure_close_shop_dialog_title
                else
                    R.string.fd_sure_close_on_shop_dialog_title
            )
        config.message = content
        config.firstText =
            activity.getString(R.string.fd_check_scheduled_order)
        // The callback is nullable; when it is null, tapping an option still dismisses the dialog.
        config.firstAction =
            { dialog: Dialog?, _: View ->
                callback?.invoke(Result.Check)
                dialog?.dismiss()
            }

        config.secondText = activity.getString(
            if (turnState == 1)
                R.string.fd_action_turn_off
            else
                R.string.fd_confirm
        )
        config.secondAction =
            { dialog: Dialog?, _: View ->
                callback?.invoke(Result.TurnOff)
                dialog?.dismiss()
            }

        config.thirdText =
            activity.getString(R.string.fd_action_cancel)
        config.thirdAction =
            { dialog: Dialog?, _: View ->
                callback?.invoke(Result.Cancel)
                dialog?.dismiss()
            }

        config.cancelOnTouchOutside = false

        VerticalOptionsDialog(config).show(activity.supportFragmentManager, "dialog")
    }
}
