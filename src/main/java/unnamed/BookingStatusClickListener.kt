/*
 * On click, dismisses the dialog, then, if its target fragment is an IntStringConsumer, passes it
 * the booking status (-1 when absent) and the booking code; the dialog must have arguments or !!
 * throws.
 */
package unnamed

import android.view.View

class BookingStatusClickListener(private val dialog: NoticeUserDialog) : View.OnClickListener {

    override fun onClick(v: View?) {
        dialog.dismiss()
        if (dialog.targetFragment is IntStringConsumer) {
            (dialog.targetFragment as IntStringConsumer).onItemUpdated(
                dialog.arguments!!.getInt("extra_booking_status", -1),
                dialog.arguments!!.getString("extra_booking_code")
            )
        }
    }


}
