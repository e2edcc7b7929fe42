/*
 * On a bill-type radio change, sends one of two analytics events and stores whether the
 * merchant-bill button is checked in the "printer_bill_type" preference; any other checked id
 * stores false.
 */
package unnamed

import android.widget.RadioGroup

class PrinterBillTypeListener(val owner: PrinterSettingFragment) :
        RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        owner.presenter!!.run {
            val isMerchantBill = checkedId == owner.binding!!.rbBillForMerchant.id
            (if (isMerchantBill)
                analyticsHelper.onCancel("print_merchant_bill")
            else analyticsHelper.onCancel("print_user_bill"))
            CommonUtils2.putBooleanPref(
                    printerCache.preferences,
                    "printer_bill_type",
                    isMerchantBill
            )
        }
    }
}
