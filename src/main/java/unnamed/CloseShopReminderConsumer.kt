/*
 * Shows a close-shop reminder dialog when an OrderSummary2 event arrives and the presenter still
 * yields an activity; every other event is ignored. The message embeds the order count in bold.
 * Both dialog actions are wrapped around one RemindDialogResultHandler built from the presenter.
 */
package unnamed

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import com.dornelia.foody.nowmerchant.R

class CloseShopReminderConsumer(val presenter: LogoutDialogController): ThrowingConsumer<Any> {
    override fun accept(event: Any) {
        if (event is OrderSummary2) {
            // Returns without showing anything when the reference is null or yields null, so no
            // dialog is attached to a missing activity.
            val activity = presenter.activityRef?.get() ?: return
            showReminderDialog(activity, event.orderCount)
        }
    }

    private fun showReminderDialog(activity: HostActivity, orderCount: Int) {
        val listener = RemindDialogResultHandler(presenter)
        val content = SpannableString(activity.getString(R.string.push_close_shop_remind_dialog_content,
                orderCount))
        // The bold span covers the first occurrence of the count's digits in the formatted text;
        // e.g. a count of 12 bolds the span from start to start + 2.
        val start = content.indexOf(orderCount.toString())
        content.setSpan(StyleSpan(Typeface.BOLD), start, start + orderCount.toString().length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        val optionsConfig = VerticalOptionsDialog.OptionsConfig()
        optionsConfig.title = activity.getString(R.string.push_close_shop_remind_dialog_title)
        optionsConfig.message = content
        optionsConfig.firstText = activity.getString(R.string.fd_check_scheduled_order)
        optionsConfig.firstAction = RemindCheckListener(listener)
        optionsConfig.thirdText = activity.getString(R.string.btn_action_aware)
        optionsConfig.thirdAction = RemindDialogCancelHandler(listener)
        val verticalOptionsDialog = VerticalOptionsDialog(optionsConfig)
        verticalOptionsDialog.show(activity.supportFragmentManager, "dialog")
    }
}
