/*
 * Shows a toast for ErrorResult events on the controller's activity, but only if activityRef still
 * yields one. A non-empty errorMessage takes precedence over a positive message id, and other
 * events are ignored.
 */
package unnamed


import io.reactivex.functions.Consumer
import android.text.TextUtils

class ToastMessageConsumer(val controller: LogoutDialogController) : Consumer<BaseEvent> {

    override fun accept(t: BaseEvent?) {
        if (t is ErrorResult){
            controller.activityRef?.get()?.run {
                if (!TextUtils.isEmpty(t.errorMessage)){
                    ToastUtils.showToastText(this, t.errorMessage)
                }else if (t.getMessageId() > 0){
                    ToastUtils.showShortToast(this, t.getMessageId())
                }
            }
        }
    }

}
