package unnamed

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.dornelia.foody.nowmerchant.R

/**
 * Asks before an express order is cancelled; the listener hears the chosen button.
 */
class CancelOrderDialog(context: Context, listener: DialogInterface.OnClickListener) : AlertDialog(context) {
    init {
        setMessage(context.getString(R.string.ex_msg_confirm_cancel_order))
        setButton(DialogInterface.BUTTON_POSITIVE, context.getString(R.string.ex_action_ok), listener)
        setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(R.string.ex_action_cancel), listener)
    }
}
