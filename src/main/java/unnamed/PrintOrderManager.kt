package unnamed

import io.reactivex.android.schedulers.AndroidSchedulers
import android.annotation.SuppressLint
import android.app.Application
import androidx.work.ExistingWorkPolicy
import com.dornelia.foody.nowmerchant.print.PrintOrderWorker
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

/**
 * Routes print requests to background work, gated by the auto-print settings and by whether any
 * printer is available.
 */
class PrintOrderManager(
    val application: Application,
    val foregroundActivityManager: PrinterSetupPrompter,
    val printerCache: PrinterSettings
) : AutoPrintManager {

    init {
        // The prompter receives lifecycle callbacks for every activity from construction on.
        application.registerActivityLifecycleCallbacks(foregroundActivityManager)
    }

    override fun printOrderIfEnabled(code: String) {
        // Prints only when auto-print is on and order-type bit 2 is set; otherwise the call does
        // nothing.
        if (printerCache.isAutoPrintEnabled() && printerCache.hasPrintOrderTypeBit2()) {
            val data = PrintRequest(hashMapOf<String, Any?>("a" to code))
            PrintRequest.toByteArray(data)
            enqueuePrintWork(code, data)
        }
    }

    override fun printByCode(code: String) {
        // Same gate as printOrderIfEnabled, but checks order-type bit 1.
        if (printerCache.isAutoPrintEnabled() && printerCache.hasPrintOrderTypeBit1()) {
            val data = PrintRequest(hashMapOf<String, Any?>("a" to code))
            PrintRequest.toByteArray(data)
            enqueuePrintWork(code, data)
        }
    }

    override fun printOrderEvent(event: OrderCodeParcelable) {
        // Also requires the event itself to be enabled.
        if (printerCache.isAutoPrintEnabled() && printerCache.hasPrintOrderTypeBit1() && event.enabled) {
            val request = PrintRequest(hashMapOf<String, Any?>("a" to event.orderCode))
            PrintRequest.toByteArray(request)
            enqueuePrintWork(event.orderCode, request)
        }
    }

    override fun printOrderWithOption(code: String, print: Boolean) {
        // Skips the settings check; the request also carries the print flag under "b".
        val data = PrintRequest(hashMapOf<String, Any?>("a" to code, "b" to print))
        PrintRequest.toByteArray(data)
        enqueuePrintWork(code, data)
    }

    @SuppressLint("CheckResult")
    override fun fetchPrinterStatus() {
        // The probe is skipped on a printer device, when wifi printing is off, or when logged out.
        if (DeviceIdHolder.isPrinterDevice) {
            return
        }
        if (!printerCache.isWifiPrinterEnabled()) {
            return
        }
        if (LoginState.getInstance().isLoggedOut()) {
            return
        }
        // Waits at most 3 seconds and uses only the first value; errors are mapped to a result
        // instead of ending the stream.
        PrintManager.getInstance().printAfterDelay(printerCache.getWifiAddress(), printerCache.getWifiPort())
            .timeout(3L, TimeUnit.SECONDS)
            .take(1L)
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn(ErrorToFalseMapper3.INSTANCE)
            .subscribe(BooleanStateConsumer(this))
    }

    override fun cancelPrintWork() {
        val workManager = WorkManagerHolder.getInstance(application)
        // Cancels all work tagged "PrintOrderWorker", the same tag added in enqueuePrintWork.
        val cancelRunnable = CancelTagRunnable(workManager, "PrintOrderWorker")
        (workManager.taskExecutor as BackgroundTaskExecutor).backgroundExecutor.execute(cancelRunnable)
    }

    fun enqueuePrintWork(request: String, data: PrintRequest) {
        // With neither a device printer nor a wifi printer, nothing is queued and checkoutState
        // runs instead.
        if (!DeviceIdHolder.isPrinterDevice && !printerCache.isWifiPrinterEnabled()) {
            foregroundActivityManager.checkoutState()
            return
        }
        val builder = vp.a(PrintOrderWorker::class.java)
        builder.b.e = data
        builder.c.add("PrintOrderWorker")
        val workRequest = builder.a() as vp
        // The order code is the unique work name with REPLACE, so a second request for the same
        // code replaces the pending one.
        EnqueueWorkRequest(
            WorkManagerHolder.getInstance(application),
            request,
            ExistingWorkPolicy.REPLACE,
            listOf(workRequest),
            null
        ).enqueue()
        val workId = workRequest.a
        // Follows this work item's state on the app lifecycle scope.
        LifecycleScopes.scopeOf(AppLifecycleHolder.instance).launch(block = WorkStateObserverTask(this, workId, null))
    }
}
