/*
 * Shows a message taken from its arguments, plus an OK button whose clicks go to
 * BookingStatusClickListener. Its dialog has no title and a transparent window background, and
 * touches outside it do not cancel it.
 */
package unnamed

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import com.dornelia.foody.nowmerchant.R

class NoticeUserDialog : ParentFragment() {

    companion object {

        /**
         * Packs the message, booking status and booking code into the arguments Bundle. A null or
         * absent message shows as blank, because it is read back with an empty default.
         */
        @JvmStatic
        fun newInstance(message: String?, status: Int, bookingCode: String?) = NoticeUserDialog()
                .apply {
                    arguments = Bundle()
                            .apply {
                                putString("extra_dialog_message", message)
                                putString("extra_booking_code", bookingCode)
                                putInt("extra_booking_status", status)
                            }
                }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.ex_dialog_notice_user, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The arguments must already be set, as newInstance does, or the !! throws.
        view.findViewById<TextView>(R.id.tvMessage).text = arguments!!.getString(
                "extra_dialog_message", ""
        )
        view.findViewById<View>(R.id.btnOk).setOnClickListener(
                BookingStatusClickListener(this)
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        var window = dialog.window
        window?.let {
            // The no-title feature must be requested before any content is set on the window,
            // because requestFeature fails after that.
            it.requestFeature(Window.FEATURE_NO_TITLE)
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }


}
