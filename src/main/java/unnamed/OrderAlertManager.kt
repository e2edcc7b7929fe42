package unnamed

import android.media.RingtoneManager
import android.os.Handler
import android.os.Looper
import com.dornelia.foody.nowmerchant.FoodyApp

/**
 * Rings the notification sound while processing orders wait for the merchant: start() rings at
 * once and then every ALERT_INTERVAL_MS until stop().
 */
class OrderAlertManager private constructor() {
    private val handler = Handler(Looper.getMainLooper())
    private var running = false

    private val alertRunnable = object : Runnable {
        override fun run() {
            if (!running) return
            ring()
            handler.postDelayed(this, ALERT_INTERVAL_MS)
        }
    }

    fun start() {
        if (running) return
        running = true
        handler.post(alertRunnable)
    }

    fun stop() {
        running = false
        handler.removeCallbacks(alertRunnable)
    }

    private fun ring() {
        val context = FoodyApp.getInstance()
        val uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        RingtoneManager.getRingtone(context, uri)?.play()
    }

    companion object {
        private const val ALERT_INTERVAL_MS = 30_000L

        @Volatile
        private var instance: OrderAlertManager? = null

        @JvmStatic
        fun getInstance(): OrderAlertManager =
            instance ?: synchronized(this) {
                instance ?: OrderAlertManager().also { instance = it }
            }
    }
}
