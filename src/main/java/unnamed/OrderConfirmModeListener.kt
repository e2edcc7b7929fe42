package unnamed

import android.widget.RadioGroup
import com.dornelia.foody.nowmerchant.R

class OrderConfirmModeListener(val fragment: OrderConfirmationFragment) :
    RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        var binding = fragment.binding as OrderConfirmationBinding
        if (checkedId == binding.manualRadio.id) {
            binding.definitionText.setText(R.string.fd_manual_confirm_order_definition)
        } else if (checkedId == binding.autoRadio.id) {
            binding.definitionText.setText(R.string.fd_auto_confirm_order_definition)
        }
        // Confirm is enabled only when the chosen mode differs from the current one, e.g. auto
        // picked while manual is active.
        binding.confirmButton.isEnabled = checkedId == binding.autoRadio.id != fragment.isAutoConfirm
    }
}
