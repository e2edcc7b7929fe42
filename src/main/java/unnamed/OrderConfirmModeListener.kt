/*
 * Reacts to the confirm-mode radio choice by showing the matching definition text. Save is enabled
 * only when the choice differs from the fragment's current auto-confirm setting.
 */
package unnamed

import android.widget.RadioGroup
import com.dornelia.foody.nowmerchant.R

class OrderConfirmModeListener(val fragment: OrderConfirmationFragment) :
    RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        var binding = fragment.binding as FragmentOrderConfirmationBinding
        if (checkedId == binding.rbManualConfirm.id) {
            binding.tvDefinition.setText(R.string.fd_manual_confirm_order_definition)
        } else if (checkedId == binding.rbAutoConfirm.id) {
            binding.tvDefinition.setText(R.string.fd_auto_confirm_order_definition)
        }
        // Reads as (auto checked) != isAutoConfirm. With auto-confirm currently on, checking
        // manual gives false != true, so Save is enabled; checking auto again disables it. An id
        // matching neither button counts as manual.
        binding.btnSave.isEnabled = checkedId == binding.rbAutoConfirm.id != fragment.isAutoConfirm()
    }
}
