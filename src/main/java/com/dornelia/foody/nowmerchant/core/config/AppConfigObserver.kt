/*
 * Lifecycle observer whose handler runs when the observed lifecycle reaches ON_DESTROY.
 */
package com.dornelia.foody.nowmerchant.core.config

import androidx.lifecycle.Lifecycle
import unnamed.AppLifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class AppConfigObserver : AppLifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroyed() {
        throw NullPointerException()
    }
}
