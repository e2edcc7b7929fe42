/*
 * A WorkManager job that prints one order. It reads the order code from input key "a" and an
 * optional print-all flag from "b". It then runs in the foreground with a notification that can
 * cancel it, fetches that order's details, and flat-maps them through PrintDetailMapper. The first
 * code emitted, or a fallback code on error, is turned into the worker Result. Dependencies come
 * from the user component when the worker is built.
 */
package com.dornelia.foody.nowmerchant.print

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.work.ForegroundInfo
import androidx.work.RxWorker
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.dornelia.foody.nowmerchant.FoodyApp
import com.dornelia.foody.nowmerchant.R
import io.reactivex.Single
import javax.inject.Inject
import unnamed.AppLogger
import unnamed.ErrorCodeFallback
import unnamed.OrderDetailListTask
import unnamed.PrintDetailMapper
import unnamed.PrintOrderTask
import unnamed.PrinterSettings
import unnamed.ResultCodeMapper

class PrintOrderWorker(context: Context, params: WorkerParameters) :
    RxWorker(context, params) {
    @Inject
    internal lateinit var printOrderTask: PrintOrderTask
    @Inject
    internal lateinit var orderDetailsGetTask: OrderDetailListTask
    @Inject
    internal lateinit var printerCache: PrinterSettings

    /**
     * WorkManager builds the worker with only a context and params, so the fields are injected
     * here. Any use before this would throw.
     */
    init {
        FoodyApp.getInstance().userComponent.inject(this)
    }

    override fun createWork(): Single<Result> {
        val inputDataMap = inputData.keyValueMap
        val orderCode = inputDataMap["a"] as? String
        // Defaults to true when the preference has never been set.
        val isMerchantBill = printerCache.prefs.getBoolean("printer_bill_type", true)
        val isPrintAll = inputDataMap["b"]
        // Input "b" wins only when it is a Boolean; otherwise the stored preference is used. For
        // example, with "b" absent and the preference false, printAll is false; with "b" = true,
        // printAll is true.
        val printAll =
            if (isPrintAll == null || isPrintAll !is Boolean) isMerchantBill else isPrintAll

        AppLogger.logDebug("PrintOrderWorker") {
            "Printing $orderCode"
        }

        // A missing, empty or non-String code ends as success, so WorkManager does not retry it
        // and nothing is printed.
        if (orderCode.isNullOrEmpty()) {
            return Single.just(Result.success())
        }

        // Runs as a foreground service whose notification can cancel this work
        val cancelIntent = WorkManager.getInstance(applicationContext).createCancelPendingIntent(id)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = applicationContext.getSystemService(NotificationManager::class.java)!!
            // On API 26+ the channel must exist before the notification is posted. It is created
            // only once, on the first run.
            if (manager.getNotificationChannel("printing_notification_channel") == null) {
                manager.createNotificationChannel(
                    NotificationChannel(
                        "printing_notification_channel",
                        "Printing",
                        NotificationManager.IMPORTANCE_LOW
                    )
                )
            }
        }
        val notification = NotificationCompat.Builder(applicationContext, "printing_notification_channel")
            .setContentTitle(applicationContext.getString(R.string.fd_printing_order))
            .setContentText(applicationContext.getString(R.string.fd_printing_order_desc))
            .setSmallIcon(R.drawable.logo_dark)
            .addAction(R.drawable.ic_close, applicationContext.getString(R.string.fd_action_cancel), cancelIntent)
            .build()
        // The returned future is not awaited, so the fetch below starts at once.
        setForegroundAsync(ForegroundInfo(4081, notification))

        // Parameters must be set before buildObservable, which reads them.
        orderDetailsGetTask.setParams(listOf(orderCode))
        // Errors are turned into a code by ErrorCodeFallback. first(0) takes the first emitted
        // value, or 0 if the stream completes empty, and ResultCodeMapper maps that code to the
        // Result.
        return orderDetailsGetTask.buildObservable()
            .flatMap(PrintDetailMapper(this, printAll))
            .onErrorReturn(ErrorCodeFallback)
            .first(0)
            .map(ResultCodeMapper)
    }

}
