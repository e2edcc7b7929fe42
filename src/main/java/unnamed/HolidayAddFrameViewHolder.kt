/*
 * View holder whose add-frame button forwards clicks to the given callback through a
 * ListenerClickHandler.
 */
package unnamed

import android.view.View
import com.dornelia.foody.nowmerchant.R

class HolidayAddFrameViewHolder(view: View, listener: OrderCallback) :
    BaseOrderViewHolder(view) {

    init {
        view.findViewById<View>(R.id.btn_add_frame).setOnClickListener(ListenerClickHandler(listener))
    }
}
