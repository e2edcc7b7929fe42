/*
 * Syncs a radio choice into the host's current item, notifying the listener only on an actual
 * change.
 */
package unnamed

import android.widget.RadioGroup

import com.dornelia.foody.nowmerchant.R

class HostRadioListener(val host: TimePeriodViewHolder) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        host.currentItem?.let { item ->
            val allItems = checkedId == R.id.rb_items_no
            // isAllItems becomes false only when rb_items_no is checked; any other checked id sets
            // it true.
            if (item.isAllItems != !allItems) {
                item.isAllItems = !allItems
                host.listener.onAllItemsChanged(!allItems)
            }
        }
    }
}
