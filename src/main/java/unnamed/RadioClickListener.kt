/*
 * On each click, calls setRefreshing with true if the always-available radio button is checked,
 * and with false otherwise.
 */
package unnamed

import android.view.View

class RadioClickListener(val owner: BindingViewHolder5) : View.OnClickListener {
    override fun onClick(v: View?) {
        owner.listener.setRefreshing(owner.binding.radioGroup.checkedRadioButtonId == owner.binding.rbAlwaysAvailable.id)
    }
}
