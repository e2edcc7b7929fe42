/*
 * Uncaught exception handler that adds the thread name and a risk token to Crashlytics as custom
 * keys and then forwards the crash to defaultHandler. As an app lifecycle observer it also records
 * whether the app is in the foreground on start and stop events. The Crashlytics instance is
 * fetched lazily on first use.
 */
package com.dornelia.foody.nowmerchant.data.tracking

import com.google.firebase.crashlytics.FirebaseCrashlytics
import androidx.lifecycle.Lifecycle
import io.reactivex.disposables.CompositeDisposable
import com.dornelia.foody.nowmerchant.FoodyApp
import unnamed.AppLifecycleObserver
import unnamed.DeviceSecurity
import unnamed.LifecycleEventMarker

class CrashHandler : Thread.UncaughtExceptionHandler, AppLifecycleObserver {
    /**
     * Gets the forwarded call at the end of uncaughtException; while null, the crash is only
     * annotated and no further handler runs.
     */
    var defaultHandler: Thread.UncaughtExceptionHandler? = null
    val trackerLazy: Lazy<FirebaseCrashlytics> = lazy { FirebaseCrashlytics.getInstance() }
    fun getTracker(): FirebaseCrashlytics = trackerLazy.value
    val environments = arrayOf("debug",
        "qa",
        "staging",
        "live")
    /**
     * buildMode is used as an index: 0 is "debug", 3 is "live", and any value outside 0..3 throws
     * on first access.
     */
    val environmentLazy: Lazy<String> = lazy { environments[FoodyApp.getInstance().buildMode] }

    val subscriptions = CompositeDisposable()
    @LifecycleEventMarker(Lifecycle.Event.ON_STOP)
    @Suppress("unused")
    fun onAppBackground() {
        getTracker().setCustomKey("app_is_foreground", "false")
    }

    @LifecycleEventMarker(Lifecycle.Event.ON_START)
    @Suppress("unused")
    fun onAppForeground() {
        getTracker().setCustomKey("app_is_foreground", "true")
    }

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        getTracker().setCustomKey("thread_name", thread.name)
        // A null token is recorded as "-" so the key is always set.
        val riskToken = DeviceSecurity.getRiskToken2() ?: "-"
        getTracker().setCustomKey("device_fingerprint", riskToken)
        defaultHandler?.uncaughtException(thread, throwable)
    }
}
