/*
 * Handles the printer button on the printer settings screen. When a printer is connected, it asks
 * for confirmation to disconnect. Otherwise it checks the typed Wi-Fi IP and port, then starts a
 * PrintManager connection whose result reaches PrinterWifiEnableConsumer or
 * PrinterSettingErrorConsumer on the main thread.
 */
package unnamed

import io.reactivex.android.schedulers.AndroidSchedulers
import android.text.TextUtils
import android.util.Patterns
import android.view.View
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.ui.home.account.printersetting.PrinterSettingPresenter
import java.util.Objects
import java.util.concurrent.TimeUnit

class PrinterConnectClickListener(private val fragment: PrinterSettingFragment) : View.OnClickListener {
    public override fun onClick(v: View) {
        val printerCache = fragment.presenter!!.printerCache
        if (printerCache.isConnected()) {
            // Disconnect
            if (fragment.isAdded) {
                // Any earlier dialog is dismissed and the new one is stored in fragment.dialog, so
                // only one is tracked at a time.
                fragment.dialog?.dismiss()
                val builder = ConfirmDialog.AlertDialogBuilder(fragment.requireContext())
                builder.message = fragment.getString(R.string.fd_confirm_disconnect_printer)
                builder.setPositiveButton(R.string.fd_confirm)
                builder.setNegativeButton(R.string.fd_action_cancel)
                builder.listener = PrinterWifiDialogListener(fragment)
                val dialog = builder.build()
                dialog.show()
                fragment.dialog = dialog
            }
        } else {
            val ipAddress = fragment.binding!!.etWifiIp.text.toString().trim()
            val port = UIUtils.parseIntOrZero(fragment.binding!!.etWifiPort.text.toString().trim())
            var inputValid = true
            // An empty IP or a port of 0 or less shows the generic invalid-input toast; the IP
            // format is checked only after both pass.
            if (TextUtils.isEmpty(ipAddress) || port <= 0) {
                inputValid = false
                UIUtils.showToast(R.string.fd_input_field_invalid)
            } else if (!Patterns.IP_ADDRESS.matcher(ipAddress).matches()) {
                inputValid = false
                UIUtils.showToast(R.string.fd_printer_ip_address_invalid)
            }

            if (inputValid) {
                // With Wi-Fi off, no loading is shown and no connection is tried.
                if (!isWifiOn()) {
                    fragment.showWifiDisabledDialog()
                    return
                }
                val presenter = fragment.presenter!!
                Objects.requireNonNull<PrinterSettingPresenter>(presenter)

                presenter.view.showLoading()

                // proceed to connect
                val conn = PrintManager.getInstance()
                        .printAfterDelay(ipAddress, port)
                        .timeout(6, TimeUnit.SECONDS)
                        .take(1)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(PrinterWifiEnableConsumer(presenter, ipAddress, port),
                                PrinterSettingErrorConsumer(presenter))
                // The chain ends after its first emission, or with a timeout error after 6
                // seconds, and its Disposable is handed to the presenter.
                presenter.addDisposable(conn)
            }
        }
    }
}
