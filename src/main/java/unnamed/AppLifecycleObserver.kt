package unnamed

import androidx.lifecycle.LifecycleObserver

/**
 * Marks a class whose LifecycleEventMarker methods follow a lifecycle it is added to.
 */
interface AppLifecycleObserver : LifecycleObserver
