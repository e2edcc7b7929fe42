/*
 * Turns order codes into WorkManager jobs that run PrintOrderWorker, with each entry point gated
 * by the printer settings in PrinterSettings. All print paths go through enqueuePrintWork, which
 * shows the printer setup dialog instead when the device is not a printer device and Wi-Fi
 * printing is off. Work is unique per order code and tagged, so a new request for the same code
 * replaces the pending one and cancelPrintWork cancels all of them. fetchPrinterStatus separately
 * probes the configured Wi-Fi printer.
 */
package unnamed

import io.reactivex.android.schedulers.AndroidSchedulers
import android.annotation.SuppressLint
import android.app.Application
import androidx.work.ExistingWorkPolicy
import com.dornelia.foody.nowmerchant.print.PrintOrderWorker
import androidx.core.content.ContextCompat
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit

class PrintOrderManager(
    val application: Application,
    val foregroundActivityManager: PrinterSetupPrompter,
    val printerCache: PrinterSettings
) : AutoPrintManager {

    init {
        // Each new instance registers the prompter again, so building two managers registers two
        // sets of callbacks.
        application.registerActivityLifecycleCallbacks(foregroundActivityManager)
    }

    override fun printOrderIfEnabled(code: String) {
        // This path needs the second order-type bit, while printByCode and printOrderEvent need
        // the first one.
        if (printerCache.isAutoPrintEnabled() && printerCache.hasPrintOrderTypeBit2()) {
            val data = Data(hashMapOf<String, Any?>("a" to code))
            // The result is discarded; the call serializes the payload, so a Data that WorkManager
            // cannot store fails here before any work is queued.
            Data.toByteArrayInternal(data)
            enqueuePrintWork(code, data)
        }
    }

    override fun printByCode(code: String) {
        if (printerCache.isAutoPrintEnabled() && printerCache.hasPrintOrderTypeBit1()) {
            val data = Data(hashMapOf<String, Any?>("a" to code))
            Data.toByteArrayInternal(data)
            enqueuePrintWork(code, data)
        }
    }

    override fun printOrderEvent(event: OrderCodeParcelable) {
        if (printerCache.isAutoPrintEnabled() && printerCache.hasPrintOrderTypeBit1() && event.enabled) {
            val request = Data(hashMapOf<String, Any?>("a" to event.orderCode))
            Data.toByteArrayInternal(request)
            enqueuePrintWork(event.orderCode, request)
        }
    }

    /**
     * Unlike the other print methods, no setting is checked here, and the extra flag travels under
     * key "b".
     */
    override fun printOrderWithOption(code: String, print: Boolean) {
        val data = Data(hashMapOf<String, Any?>("a" to code, "b" to print))
        Data.toByteArrayInternal(data)
        enqueuePrintWork(code, data)
    }

    @SuppressLint("CheckResult")
    override fun fetchPrinterStatus() {
        if (DeviceIdHolder.isPrinterDevice) {
            return
        }
        if (!printerCache.isWifiPrinterEnabled()) {
            return
        }
        if (WifiPrintingManager.getInstance().isLoggedOut()) {
            return
        }
        // The probe waits at most 3 seconds and keeps only the first value; errors, including the
        // timeout, go through ErrorToFalseMapper3 instead of reaching the subscriber.
        PrintManager.getInstance().printAfterDelay(printerCache.getWifiAddress(), printerCache.getWifiPort())
            .timeout(3L, TimeUnit.SECONDS)
            .take(1L)
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn(ErrorToFalseMapper3)
            .subscribe(BooleanStateConsumer(this))
    }

    override fun cancelPrintWork() {
        val workManager = WorkManager.getInstance(application)
        workManager.cancelAllWorkByTag("PrintOrderWorker")
    }

    fun enqueuePrintWork(request: String, data: Data) {
        if (!DeviceIdHolder.isPrinterDevice && !printerCache.isWifiPrinterEnabled()) {
            foregroundActivityManager.showPrinterSetupDialog()
            return
        }
        val builder = OneTimeWorkRequest.Builder(PrintOrderWorker::class.java)
        builder.setInputData(data)
        builder.addTag("PrintOrderWorker")
        val workRequest = builder.build()
        // REPLACE cancels unfinished work with the same order code, so a code queued twice prints
        // once.
        WorkManager.getInstance(application).enqueueUniqueWork(
            request,
            ExistingWorkPolicy.REPLACE,
            workRequest
        )
        val workId = workRequest.id
        // The new work id is handed to WorkStateObserverTask on the main thread.
        ContextCompat.getMainExecutor(application).execute(WorkStateObserverTask(this, workId))
    }
}
