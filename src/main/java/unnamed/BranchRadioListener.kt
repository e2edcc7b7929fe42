/*
 * Sets isAllBranch to true on the holder's current item when rb_branch_yes is checked, and to
 * false for any other id; a null item is skipped.
 */
package unnamed

import android.widget.RadioGroup
import com.dornelia.foody.nowmerchant.R

class BranchRadioListener(private val holder: TimePeriodViewHolder) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(radioGroup: RadioGroup?, checkedId: Int) {
        val item = holder.currentItem
        item?.isAllBranch = checkedId == R.id.rb_branch_yes
    }
}
