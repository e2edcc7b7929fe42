/*
 * Shows the printer settings screen by inflating the layout into a PrinterSettingBinding, filling
 * the switches and fields from the presenter's printerCache, and attaching the listeners that
 * react to user changes. Two flags drive visibility. The Wi-Fi state controls the IP field, port
 * field and connect button, while the Wi-Fi state or DeviceIdHolder.printerAvailable controls the
 * print options. showLoading reflects a connection result: it updates the switch, options and
 * button, then shows a message dialog. At most one ConfirmDialog is kept in dialog, each new one
 * dismisses the previous one, and onDestroyView dismisses the last.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import android.widget.RadioGroup
import androidx.annotation.StringRes
import androidx.appcompat.widget.SwitchCompat
import com.dornelia.foody.nowmerchant.FoodyApp
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import com.dornelia.foody.nowmerchant.core.ui.titlebar.FdActionBar
import com.dornelia.foody.nowmerchant.ui.home.account.printersetting.PrinterSettingPresenter

class PrinterSettingFragment : BaseViewFragment<PrinterSettingBinding, PrinterSettingPresenter>(), LoadingStateListener, FdActionBar.FdActionBarListener {

    companion object {
        const val ZERO_CODE = 0
    }

    /**
     * Holds the one dialog this fragment has open, so it can be dismissed before another opens or
     * when the view is destroyed; null until the first dialog is shown.
     */
    @JvmField
    var dialog: ConfirmDialog? = null

    /**
     * Looks up every required view by ID and throws NullPointerException naming the first one that
     * is missing. It then casts the root to LinearLayout, which throws ClassCastException if the
     * layout root has any other type.
     */
    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?): PrinterSettingBinding {
        val view = inflater.inflate(R.layout.fragment_printer_setting, parent, false)
        // Reports the first required view that the inflated layout lacks
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        // The action bar is looked up with the ID from com.dalveren.shpssdk.R, so the layout must
        // use that same ID.
        val actionBar = view.findViewById<FdActionBar>(com.dalveren.shpssdk.R.id.action_bar)
            ?: missingView(com.dalveren.shpssdk.R.id.action_bar)
        val btnPrintConnect = view.findViewById<TextView>(R.id.btn_print_connect)
            ?: missingView(R.id.btn_print_connect)
        val cbAutoConfirm = view.findViewById<CheckBox>(R.id.cb_auto_confirm)
            ?: missingView(R.id.cb_auto_confirm)
        val cbManualConfirm = view.findViewById<CheckBox>(R.id.cb_manual_confirm)
            ?: missingView(R.id.cb_manual_confirm)
        val containerAutoPrint = view.findViewById<FrameLayout>(R.id.container_auto_print)
            ?: missingView(R.id.container_auto_print)
        val containerPrintOrderType = view.findViewById<LinearLayout>(R.id.container_print_order_type)
            ?: missingView(R.id.container_print_order_type)
        val containerWifiIp = view.findViewById<FrameLayout>(R.id.container_wifi_ip)
            ?: missingView(R.id.container_wifi_ip)
        val containerWifiPort = view.findViewById<FrameLayout>(R.id.container_wifi_port)
            ?: missingView(R.id.container_wifi_port)
        val etWifiIp = view.findViewById<EditText>(R.id.et_wifi_ip)
            ?: missingView(R.id.et_wifi_ip)
        val etWifiPort = view.findViewById<EditText>(R.id.et_wifi_port)
            ?: missingView(R.id.et_wifi_port)
        val rbBillForMerchant = view.findViewById<RadioButton>(R.id.rb_bill_for_merchant)
            ?: missingView(R.id.rb_bill_for_merchant)
        val rbBillForUser = view.findViewById<RadioButton>(R.id.rb_bill_for_user)
            ?: missingView(R.id.rb_bill_for_user)
        val rdGroupBillType = view.findViewById<RadioGroup>(R.id.rd_group_bill_type)
            ?: missingView(R.id.rd_group_bill_type)
        val swWifi = view.findViewById<SwitchCompat>(R.id.sw_wifi)
            ?: missingView(R.id.sw_wifi)
        val switchAutoPrint = view.findViewById<SwitchCompat>(R.id.switch_auto_print)
            ?: missingView(R.id.switch_auto_print)
        val tvPrintBillTypeLabel = view.findViewById<TextView>(R.id.tv_print_bill_type_label)
            ?: missingView(R.id.tv_print_bill_type_label)
        val tvPrintOrderTypeLabel = view.findViewById<TextView>(R.id.tv_print_order_type_label)
            ?: missingView(R.id.tv_print_order_type_label)
        val tvPrintSettingLabel = view.findViewById<TextView>(R.id.tv_print_setting_label)
            ?: missingView(R.id.tv_print_setting_label)
        // Argument order must match the PrinterSettingBinding constructor, because several
        // arguments share a type (TextView, FrameLayout, CheckBox, RadioButton, SwitchCompat) and
        // a swapped pair would still compile.
        return PrinterSettingBinding(
            view as LinearLayout, actionBar, btnPrintConnect,
            cbAutoConfirm, cbManualConfirm, containerAutoPrint, containerPrintOrderType, containerWifiIp,
            containerWifiPort, etWifiIp, etWifiPort, rbBillForMerchant, rbBillForUser,
            rdGroupBillType, swWifi, switchAutoPrint, tvPrintBillTypeLabel, tvPrintOrderTypeLabel,
            tvPrintSettingLabel
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cached Wi-Fi flag sets the switch and locks it while on. With Wi-Fi enabled the
        // switch is checked but disabled; with Wi-Fi disabled it is unchecked and usable.
        val isWifiEnabled = (presenter as PrinterSettingPresenter).printerCache.isWifiEnabled
        (binding!! as PrinterSettingBinding).swWifi.isChecked = isWifiEnabled
        (binding!! as PrinterSettingBinding).swWifi.isEnabled = !isWifiEnabled
        // Initial visibility comes from the cache alone. With Wi-Fi off but printerAvailable set,
        // the print options show while the IP field, port field and connect button stay hidden.
        setWifiFieldsVisible(isWifiEnabled)
        updateConnectButton(isWifiEnabled)
        // This runs before the listeners below are attached, so the initial checked states set
        // here do not fire them; later calls from showLoading do fire them whenever a state
        // changes.
        setPrintOptionsVisible(isWifiEnabled or DeviceIdHolder.printerAvailable)
        (binding!! as PrinterSettingBinding).actionBar.setActionListener(this)
        (binding!! as PrinterSettingBinding).switchAutoPrint.setOnCheckedChangeListener(PrinterAutoPrintToggleListener(this))
        (binding!! as PrinterSettingBinding).swWifi.setOnCheckedChangeListener(ToggleCheckListener(this))
        (binding!! as PrinterSettingBinding).btnPrintConnect.setOnClickListener(PrinterConnectClickListener(this))
        val printOptionListener = PrintOptionCheckListener(this)
        (binding!! as PrinterSettingBinding).cbManualConfirm.setOnCheckedChangeListener (printOptionListener)
        (binding!! as PrinterSettingBinding).cbAutoConfirm.setOnCheckedChangeListener (printOptionListener)
        (binding!! as PrinterSettingBinding).rdGroupBillType.setOnCheckedChangeListener(PrinterBillTypeListener(this))
    }

    /**
     * The presenter gets this fragment as its view and has its dependencies injected from the
     * app's user component before it is returned.
     */
    override fun createPresenter(): PrinterSettingPresenter { return PrinterSettingPresenter(this).apply { FoodyApp.AppAccessor.getInstance().userComponent.inject(this) } }

    override fun onNavClick() { UIUtils.handleBackPress(this) }

    override fun onTitleClick() { super.onTitleClick() }

    override fun onRightActionClick() { super.onRightActionClick() }

    /**
     * Shows or hides the IP field, port field and connect button together. When they are shown,
     * both fields are refilled from printerCache, replacing anything typed, and the port is
     * written as decimal text (a port of 8080 becomes "8080").
     */
    fun setWifiFieldsVisible(visible: Boolean) {
        (binding!! as PrinterSettingBinding).containerWifiIp.visibility = if (visible) View.VISIBLE else View.GONE
        (binding!! as PrinterSettingBinding).containerWifiPort.visibility = if (visible) View.VISIBLE else View.GONE
        (binding!! as PrinterSettingBinding).btnPrintConnect.visibility = if (visible) View.VISIBLE else View.GONE
        if (visible) {
            (binding!! as PrinterSettingBinding).etWifiIp.setText((presenter as PrinterSettingPresenter).printerCache.wifiIp)
            (binding!! as PrinterSettingBinding).etWifiPort.setText((presenter as PrinterSettingPresenter).printerCache.getWifiPort().toString())
        }
    }

    /**
     * Forwards straight to showLoading, so true behaves like a successful connection and false
     * like a failed one, including the message dialog.
     */
    override fun setWifiEnabled(enabled: Boolean) {
        showLoading(enabled)
    }

    /**
     * The button reads as disconnect when enable is true and as connect otherwise.
     */
    fun updateConnectButton(enable: Boolean) {
        (binding!! as PrinterSettingBinding).btnPrintConnect.text = if (enable) getString(R.string.fd_disconnect_printer) else getString(R.string.fd_connect_printer)
    }

    /**
     * Treats show as a connection result. True locks the Wi-Fi switch, shows the print options,
     * labels the button for disconnecting and reports the printer as connected. False unlocks the
     * switch, keeps the options only if printerAvailable is set, and reports a Wi-Fi failure. Each
     * call replaces any open dialog.
     */
    override fun showLoading(show: Boolean) {
        (binding!! as PrinterSettingBinding).swWifi.isEnabled = !show
        setPrintOptionsVisible(show or DeviceIdHolder.printerAvailable)
        updateConnectButton(show)
        if (show) {
            showMessageDialog(R.string.fd_printer_connected)
        } else {
            showMessageDialog(R.string.fd_wifi_connect_fail)
        }
    }

    /**
     * Shows or hides the three labels, the auto-print container, the order-type container and the
     * bill-type group as one unit.
     */
    fun setPrintOptionsVisible(visible: Boolean) {
        (binding!! as PrinterSettingBinding).tvPrintBillTypeLabel.visibility = if (visible) View.VISIBLE else View.GONE
        (binding!! as PrinterSettingBinding).tvPrintOrderTypeLabel.visibility = if (visible) View.VISIBLE else View.GONE
        (binding!! as PrinterSettingBinding).tvPrintSettingLabel.visibility = if (visible) View.VISIBLE else View.GONE
        (binding!! as PrinterSettingBinding).containerAutoPrint.visibility = if (visible) View.VISIBLE else View.GONE
        (binding!! as PrinterSettingBinding).containerPrintOrderType.visibility = if (visible) View.VISIBLE else View.GONE
        (binding!! as PrinterSettingBinding).rdGroupBillType.visibility = if (visible) View.VISIBLE else View.GONE
        // When shown, the controls are reloaded from printerCache. A missing printer_bill_type
        // preference reads as true and selects the merchant button; false selects the user button.
        if (visible) {
            (binding!! as PrinterSettingBinding).switchAutoPrint.isChecked = (presenter as PrinterSettingPresenter).printerCache.isAutoPrintEnabled()
            (binding!! as PrinterSettingBinding).cbAutoConfirm.isChecked = (presenter as PrinterSettingPresenter).printerCache.isAutoConfirmPrintEnabled
            (binding!! as PrinterSettingBinding).cbManualConfirm.isChecked = (presenter as PrinterSettingPresenter).printerCache.isManualConfirmPrintEnabled
            (binding!! as PrinterSettingBinding).rdGroupBillType.check(
                if ((presenter as PrinterSettingPresenter).printerCache.preferences.getBoolean("printer_bill_type", true))
                    (binding!! as PrinterSettingBinding).rbBillForMerchant.id
                else
                    (binding!! as PrinterSettingBinding).rbBillForUser.id
            )
        }
    }

    /**
     * Returns early when the fragment is not added, because requireContext throws then. Otherwise
     * it replaces any open dialog with a Wi-Fi notice whose button is handled by
     * WifiSettingsClickListener.
     */
    fun showWifiDisabledDialog() {
        if (!isAdded) {
            return
        }
        dialog?.dismiss()
        val builder = ConfirmDialog.AlertDialogBuilder(requireContext())
        builder.setMessage(R.string.fd_wifi_disable)
        builder.setNegativeTextResId(R.string.fd_ok)
        builder.listener = WifiSettingsClickListener(this)
        dialog = builder.build().also { it.show() }
    }

    /**
     * Shows one message with a single OK button in place of the current dialog; nothing is shown
     * while the fragment is not added.
     */
    fun showMessageDialog(@StringRes messageId: Int) {
        if (!isAdded) {
            return
        }
        dialog?.dismiss()
        val context = requireContext()
        val alertDialogBuilder = ConfirmDialog.AlertDialogBuilder(context)
        alertDialogBuilder.message = context.getString(messageId)
        alertDialogBuilder.setNegativeTextResId(R.string.fd_ok)
        dialog = alertDialogBuilder.build().also { it.show() }
    }

    /**
     * Dismisses the open dialog before the view is torn down, so it does not outlive the
     * fragment's view.
     */
    override fun onDestroyView() {
        dialog?.dismiss()
        super.onDestroyView()
    }


}
